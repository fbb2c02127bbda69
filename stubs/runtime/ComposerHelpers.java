// Stand-in: Compose's Updater.set / Updater.update and updateChangedFlags under a renamed name; set takes the setter and the value in either order.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void set(Composer composer, Object first, Object second) {
        if (first instanceof androidx.compose.ui.node.LayoutNodeSetter) {
            composer.setNodeValue(first, second);
        } else {
            composer.setNodeValue(second, first);
        }
    }

    public static void update(Composer composer, Object setter, Object value) {
        composer.setNodeValue(setter, value);
    }

    /** The restart-block flag fix-up of Compose: keeps the "force" bit and the changed/same bits. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
