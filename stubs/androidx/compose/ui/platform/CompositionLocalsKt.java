// Stand-in: Compose's CompositionLocalsKt locals the app's own composables read: LocalUriHandler (an AndroidUriHandler over the activity).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class CompositionLocalsKt {
    public static final ProvidableCompositionLocal LocalUriHandler = new ProvidableCompositionLocal(null, "LocalUriHandler");

    private CompositionLocalsKt() {
    }
}
