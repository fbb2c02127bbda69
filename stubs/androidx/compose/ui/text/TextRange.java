// Stand-in: Compose's TextRange (a value class: start and end packed in a long; its accessors are statics).
package androidx.compose.ui.text;

public final class TextRange {
    private TextRange() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }
}
