// Stand-in: Material 3's ColorScheme in a short form, with the colours the app reads.
package androidx.compose.material3;

/**
 * Keeps five colours, where Compose's ColorScheme holds every Material colour role.
 */
public final class ColorScheme {
    public static final ColorScheme LIGHT = new ColorScheme(0xFF6750A4L << 32, 0xFFFFFFFFL << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFF79747EL << 32);

    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;
    public final long outline;

    public ColorScheme(long primary, long onPrimary, long surface, long onSurface, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
    }

    /** Colour of a ColorSchemeKeyTokens entry, by its ordinal; tokens not kept here read as onSurface. */
    public long fromToken(int token) {
        switch (token) {
            case 11:
                return onPrimary;
            case 35:
                return surface;
            case 39:
                return outline;
            default:
                return onSurface;
        }
    }
}
