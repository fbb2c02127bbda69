// Stand-in: Compose's SpringSpec with a visibility threshold, under a renamed name (nothing is animated here).
package animation;

import androidx.compose.ui.geometry.Offset;

public final class MotionSpec {
    public MotionSpec(Offset visibilityThreshold) {
    }
}
