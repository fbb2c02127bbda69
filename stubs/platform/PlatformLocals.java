// Stand-in: Compose's LocalClipboardManager and LocalViewConfiguration under a renamed name.
package platform;

public final class PlatformLocals {
    public static final runtime.LocalProvider CLIPBOARD = new runtime.LocalProvider(runtime.SnapshotPolicy.DEFAULT, null, "LocalClipboardManager");
    public static final runtime.LocalProvider VIEW_CONFIGURATION = new runtime.LocalProvider(runtime.SnapshotPolicy.DEFAULT, null, "LocalViewConfiguration");

    private PlatformLocals() {
    }
}
