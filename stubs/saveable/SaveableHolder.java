// Stand-in: Compose's SaveableHolder (rememberSaveable) under a renamed name: the remembered value and its inputs.
package saveable;

public final class SaveableHolder {
    public Object value;
    public Object[] inputs;

    public SaveableHolder(saver.Saver saver, Registry registry, String key, Object value, Object[] inputs) {
        this.value = value;
        this.inputs = inputs;
    }
}
