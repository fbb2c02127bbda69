// Stand-in: Compose's SelectionAdjustment (Character, Word, Paragraph).
package androidx.compose.foundation.text.selection;

public final class SelectionAdjustment {
    /**
     * Plain markers, without the adjust method Compose's SelectionAdjustment has.
     */
    private SelectionAdjustment() {
    }

    public static final class Companion {
        private static final SelectionAdjustment Character = new SelectionAdjustment();
        private static final SelectionAdjustment Word = new SelectionAdjustment();
        private static final SelectionAdjustment Paragraph = new SelectionAdjustment();

        private Companion() {
        }

        public static SelectionAdjustment getCharacter() {
            return Character;
        }

        public static SelectionAdjustment getWord() {
            return Word;
        }

        public static SelectionAdjustment getParagraph() {
            return Paragraph;
        }
    }
}
