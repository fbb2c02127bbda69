// Stand-in: Compose's CompositionLocalsKt locals the app's own composables read: LocalClipboardManager (an AndroidClipboardManager), LocalUriHandler (an AndroidUriHandler over the activity) and LocalViewConfiguration (an AndroidViewConfiguration).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class CompositionLocalsKt {
    private static final ProvidableCompositionLocal LocalClipboardManager = new ProvidableCompositionLocal(null, "LocalClipboardManager");
    private static final ProvidableCompositionLocal LocalUriHandler = new ProvidableCompositionLocal(null, "LocalUriHandler");
    private static final ProvidableCompositionLocal LocalViewConfiguration = new ProvidableCompositionLocal(null, "LocalViewConfiguration");

    private CompositionLocalsKt() {
    }

    public static ProvidableCompositionLocal getLocalClipboardManager() {
        return LocalClipboardManager;
    }

    public static ProvidableCompositionLocal getLocalUriHandler() {
        return LocalUriHandler;
    }

    public static ProvidableCompositionLocal getLocalViewConfiguration() {
        return LocalViewConfiguration;
    }
}
