// Stand-in: Compose's SpringSpec with a visibility threshold (nothing is animated here).
package androidx.compose.animation.core;

import androidx.compose.ui.geometry.Offset;

public final class SpringSpec {
    /**
     * The threshold is dropped; the library's spec keeps it with a damping ratio and stiffness.
     */
    public SpringSpec(Offset visibilityThreshold) {
    }
}
