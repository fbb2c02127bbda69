// Stand-in: Compose's LocalSaveableStateRegistry under a renamed name; nothing is provided, so it reads null and nothing is restored.
package saveable;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class RegistryLocals {
    public static final runtime.LocalProvider LOCAL = new runtime.LocalProvider(StructuralEqualityPolicy.INSTANCE, null, "LocalSaveableStateRegistry");

    private RegistryLocals() {
    }
}
