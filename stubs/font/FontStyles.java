// Stand-in: Compose's FontStyle value-class equality under a renamed name.
package font;

public final class FontStyles {
    private FontStyles() {
    }

    public static boolean isSame(int style, int other) {
        return style == other;
    }
}
