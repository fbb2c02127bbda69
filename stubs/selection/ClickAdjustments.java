// Stand-in: Compose's SelectionAdjustment (Character, Word, Paragraph) under a renamed name.
package selection;

public final class ClickAdjustments {
    public static final ClickAdjustments CHARACTER = new ClickAdjustments();
    public static final ClickAdjustments WORD = new ClickAdjustments();
    public static final ClickAdjustments PARAGRAPH = new ClickAdjustments();

    private ClickAdjustments() {
    }
}
