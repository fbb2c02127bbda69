// Stand-in: Compose's Color(...) constructors under a renamed name; a colour is Compose's packed sRGB long (ARGB in the high 32 bits).
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long fromComponents(int red, int green, int blue, int alpha) {
        return fromArgb(((long) (alpha & 0xFF) << 24) | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }
}
