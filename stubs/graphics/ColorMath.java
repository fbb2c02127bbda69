// Stand-in: Compose's Color.compositeOver under a renamed name (source-over blending of packed sRGB colours).
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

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
