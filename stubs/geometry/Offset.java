// Stand-in: Compose's Offset (boxed value class: two floats packed in a long) and its static helpers.
package geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static boolean equalsPacked(long packed, long other) {
        return packed == other;
    }

    public static String format(long packed) {
        if (!common.OffsetMath.isSpecified(packed)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", getX(packed)) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", getY(packed)) + ")";
    }
}
