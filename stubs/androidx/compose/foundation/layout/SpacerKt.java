// Stand-in: Compose's SpacerKt (Spacer); a Spacer shows nothing, so it emits nothing.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class SpacerKt {
    private SpacerKt() {
    }

    /**
     * Emits no node; the library's Spacer takes up space.
     */
    public static void Spacer(Object modifier, Composer composer, int changed) {
    }
}
