// Stand-in: Compose's LocalClipboardManager and LocalViewConfiguration under a renamed name.
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class PlatformLocals {
    public static final ProvidableCompositionLocal CLIPBOARD = new ProvidableCompositionLocal(null, "LocalClipboardManager");
    public static final ProvidableCompositionLocal VIEW_CONFIGURATION = new ProvidableCompositionLocal(null, "LocalViewConfiguration");

    private PlatformLocals() {
    }
}
