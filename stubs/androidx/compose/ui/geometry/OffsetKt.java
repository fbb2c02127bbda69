// Stand-in: Compose's OffsetKt: Offset(x, y) packs x bits high and y bits low; isSpecified.
package androidx.compose.ui.geometry;

public final class OffsetKt {
    /** Offset.Unspecified: both coordinates NaN. */
    private static final long UNSPECIFIED = Offset(Float.NaN, Float.NaN);

    private OffsetKt() {
    }

    public static long Offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long packed) {
        return packed != UNSPECIFIED;
    }
}
