// Stand-in: Compose's FontStyle value-class equality under a renamed name.
package fonts;

public final class FontStyles {
    private FontStyles() {
    }

    public static boolean matches(int style, int other) {
        return style == other;
    }
}
