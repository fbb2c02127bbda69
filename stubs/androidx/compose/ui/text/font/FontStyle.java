// Stand-in: Compose's FontStyle (a value class over an int: 0 normal, 1 italic); equals is its value equality.
package androidx.compose.ui.text.font;

public final class FontStyle {
    private FontStyle() {
    }

    public static boolean equals(int style, int other) {
        return style == other;
    }
}
