// Stand-in: Compose's Color outlines under a renamed name: the base colour and Color.copy(alpha).
package graphics;

public final class ColorAlpha {
    /** Opaque black. */
    public static final long base = ColorUtils.fromArgb(0xFF000000L);

    private ColorAlpha() {
    }

    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
