// Stand-in: Compose's Color helpers under a renamed name; a colour is Compose's packed sRGB long (ARGB in the high 32 bits).
package graphics;

public final class Colors {
    public static final long TRANSPARENT = 0L;

    private Colors() {
    }

    /** The colour with its alpha replaced (Color.copy(alpha)). */
    public static long withAlpha(long color, float alpha) {
        long argb = (color >>> 32) & 0xFFFFFFL;
        return ((long) Math.round(alpha * 255f) << 56) | (argb << 32);
    }
}
