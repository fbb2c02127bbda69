// Stand-in: rememberSaveable's registration side effect under a renamed name; there is no state registry to save to here.
package saveable;

public final class RegistrationEffect implements functions.Action {
    public RegistrationEffect(SaveableHolder holder, saver.Saver saver, Registry registry, String key, Object value, Object[] inputs) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
