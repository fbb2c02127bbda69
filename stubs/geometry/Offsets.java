// Stand-in: Compose's Offset operators (minus, getDistance) on packed offsets.
package geometry;

public final class Offsets {
    private Offsets() {
    }

    public static long minus(long offset, long other) {
        return common.OffsetMath.packOffset(Offset.getX(offset) - Offset.getX(other), Offset.getY(offset) - Offset.getY(other));
    }

    public static float distance(long offset) {
        return (float) Math.hypot(Offset.getX(offset), Offset.getY(offset));
    }
}
