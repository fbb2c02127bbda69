// Stand-in: Compose's ColorKt (the Color(...) functions and compositeOver); a colour is Compose's packed sRGB long (ARGB in the high 32 bits).
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long Color(int red, int green, int blue, int alpha) {
        return Color(((long) (alpha & 0xFF) << 24) | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }

    /** Source-over blending of packed sRGB colours. */
    public static long compositeOver(long foreground, long background) {
        float fa = ((foreground >>> 56) & 0xFF) / 255f;
        float ba = ((background >>> 56) & 0xFF) / 255f;
        float a = fa + ba * (1f - fa);
        long argb = (long) Math.round(a * 255f) << 24;
        for (int shift = 48; shift >= 32; shift -= 8) {
            float f = ((foreground >>> shift) & 0xFF) * fa;
            float b = ((background >>> shift) & 0xFF) * ba * (1f - fa);
            argb |= (long) (a == 0f ? 0 : Math.round((f + b) / a)) << (shift - 32);
        }
        return argb << 32;
    }
}
