// Stand-in: androidx.lifecycle.compose's LocalLifecycleOwnerKt: LocalLifecycleOwner (here the activity).
package androidx.lifecycle.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class LocalLifecycleOwnerKt {
    /**
     * The default is null here; the library's default throws when nothing is provided.
     */
    private static final ProvidableCompositionLocal LocalLifecycleOwner = new ProvidableCompositionLocal(null, "LocalLifecycleOwner");

    private LocalLifecycleOwnerKt() {
    }

    public static ProvidableCompositionLocal getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
