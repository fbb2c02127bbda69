// Stand-in: Compose's LocalClipboardManager and LocalViewConfiguration under a renamed name.
package platform;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class PlatformLocals {
    public static final runtime.LocalProvider CLIPBOARD = new runtime.LocalProvider(StructuralEqualityPolicy.INSTANCE, null, "LocalClipboardManager");
    public static final runtime.LocalProvider VIEW_CONFIGURATION = new runtime.LocalProvider(StructuralEqualityPolicy.INSTANCE, null, "LocalViewConfiguration");

    private PlatformLocals() {
    }
}
