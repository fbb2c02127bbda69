// Stand-in: Compose's RememberSaveableKt, here only the home of rememberSaveable's registration side effect; there is no state registry to save to here.
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    private RememberSaveableKt() {
    }

    public static final class RegistrationEffect implements Function0 {
        public RegistrationEffect(SaveableHolder holder, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        }

        @Override
        public Object invoke() {
            // Nothing is registered and the constructor arguments are dropped in this stub; in
            // Compose the effect registers the holder's value provider with the registry under the
            // key.
            return kotlin.Unit.INSTANCE;
        }
    }
}
