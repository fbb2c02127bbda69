// Stand-in: Compose's AnnotatedString (its text; spans and styles play no part here).
package androidx.compose.ui.text;

/**
 * Unlike Compose's AnnotatedString, equals here is identity, so two strings with the same text are
 * not equal.
 */
public final class AnnotatedString implements CharSequence {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    /** AnnotatedString(text, spanStyles, mask): the constructor with defaults, as the callers use it. */
    public AnnotatedString(String text, Object spanStyles, int mask) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
