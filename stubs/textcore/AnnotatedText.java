// Stand-in: Compose's AnnotatedString under a renamed name (its text; spans play no part here).
package textcore;

public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    public AnnotatedText subSequence(int start, int end) {
        return new AnnotatedText(text.substring(start, end));
    }
}
