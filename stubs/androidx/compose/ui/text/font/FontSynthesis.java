// Stand-in: Compose's FontSynthesis (a value class over an int); equals is its value equality.
package androidx.compose.ui.text.font;

public final class FontSynthesis {
    private FontSynthesis() {
    }

    public static boolean equals(int synthesis, int other) {
        return synthesis == other;
    }
}
