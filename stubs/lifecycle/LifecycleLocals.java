// Stand-in: Compose's LocalLifecycleOwner under a renamed name (here the activity).
package lifecycle;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class LifecycleLocals {
    public static final ProvidableCompositionLocal LOCAL_OWNER = new ProvidableCompositionLocal(null, "LocalLifecycleOwner");

    private LifecycleLocals() {
    }
}
