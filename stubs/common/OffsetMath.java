// Stand-in: Compose's Offset packing (x bits high, y bits low) and Offset.isSpecified under a renamed name.
package common;

public final class OffsetMath {
    /** Offset.Unspecified: both coordinates NaN. */
    private static final long UNSPECIFIED = packOffset(Float.NaN, Float.NaN);

    private OffsetMath() {
    }

    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long packed) {
        return packed != UNSPECIFIED;
    }
}
