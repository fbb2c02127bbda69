// Stand-in: Compose's Size and Offset constructors under a renamed name (two floats packed in a long).
package sizing;

public final class Geometry {
    private Geometry() {
    }

    public static long sizeOf(int width, int height) {
        return floatSize(width, height);
    }

    public static long floatSize(float width, float height) {
        return common.OffsetMath.packOffset(width, height);
    }

    public static long offsetOf(float x, float y) {
        return floatSize(x, y);
    }
}
