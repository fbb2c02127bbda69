// Stand-in: rememberSaveable's registration side effect under a renamed name; there is no state registry to save to here.
package saveable;

import kotlin.jvm.functions.Function0;

public final class RegistrationEffect implements Function0 {
    public RegistrationEffect(SaveableHolder holder, saver.Saver saver, Registry registry, String key, Object value, Object[] inputs) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
