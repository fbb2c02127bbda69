// Stand-in: Compose's LocalLifecycleOwner under a renamed name (here the activity).
package lifecycle;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class LifecycleLocals {
    public static final runtime.LocalProvider LOCAL_OWNER = new runtime.LocalProvider(StructuralEqualityPolicy.INSTANCE, null, "LocalLifecycleOwner");

    private LifecycleLocals() {
    }
}
