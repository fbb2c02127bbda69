// Stand-in: Compose's Color (a value class: a colour is Compose's packed sRGB long, ARGB in the high 32 bits; its members are statics).
package androidx.compose.ui.graphics;

public final class Color {
    private Color() {
    }

    /** The colour with its alpha replaced (copy(alpha = alpha)). */
    public static long copy(long color, float alpha) {
        long argb = (color >>> 32) & 0xFFFFFFL;
        return ((long) Math.round(alpha * 255f) << 56) | (argb << 32);
    }

    public static final class Companion {
        private static final long Black = ColorKt.Color(0xFF000000L);
        private static final long Transparent = 0L;

        private Companion() {
        }

        public static long getBlack() {
            return Black;
        }

        public static long getTransparent() {
            return Transparent;
        }
    }
}
