// Stand-in: Compose's Updater.set and updateChangedFlags under a renamed name.
package runtime;

import androidx.compose.runtime.Composer;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        composer.setNodeValue(setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return ComposerHelpers.updateChangedFlags(flags);
    }
}
