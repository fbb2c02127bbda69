// Stand-in: Compose's SpringSpec with a visibility threshold, under a renamed name (nothing is animated here).
package animation;

public final class MotionSpec {
    public MotionSpec(geometry.Offset visibilityThreshold) {
    }
}
