// Stand-in: Compose's SaveableHolder (rememberSaveable): the remembered value and its inputs.
package androidx.compose.runtime.saveable;

public final class SaveableHolder {
    public Object value;
    public Object[] inputs;

    /**
     * Only value and inputs are kept in this stub; Compose's holder also keeps the saver, registry
     * and key so it can save and re-register the value.
     */
    public SaveableHolder(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.value = value;
        this.inputs = inputs;
    }
}
