// Stand-in: Compose's LocalSaveableStateRegistry under a renamed name; nothing is provided, so it reads null and nothing is restored.
package saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class RegistryLocals {
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal(null, "LocalSaveableStateRegistry");

    private RegistryLocals() {
    }
}
