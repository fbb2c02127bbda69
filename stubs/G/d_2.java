// Stand-in: Compose's Updater.set and updateChangedFlags under a shrunk name: O(composer, setter, value) sets a value on the current node.
package G;

import androidx.compose.runtime.Composer;

public final class d_2 {
    private d_2() {
    }

    public static void O(Composer composer, Object setter, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static int R(int flags) {
        return runtime.ComposerHelpers.updateChangedFlags(flags);
    }
}
