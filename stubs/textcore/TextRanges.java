// Stand-in: Compose's TextRange (start and end packed in a long) accessors under a renamed name.
package textcore;

public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
