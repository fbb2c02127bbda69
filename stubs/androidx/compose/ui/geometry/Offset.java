// Stand-in: Compose's Offset (a value class: two floats packed in a long; the boxed form keeps packedValue, its members are statics on the packed long).
package androidx.compose.ui.geometry;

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

    public static boolean equals(long packed, long other) {
        return packed == other;
    }

    public static String toString(long packed) {
        if (!OffsetKt.isSpecified(packed)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", getX(packed)) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", getY(packed)) + ")";
    }

    public static long minus(long offset, long other) {
        return OffsetKt.Offset(getX(offset) - getX(other), getY(offset) - getY(other));
    }

    public static float getDistance(long offset) {
        return (float) Math.hypot(getX(offset), getY(offset));
    }
}
