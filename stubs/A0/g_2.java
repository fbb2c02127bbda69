// Stand-in: Compose's AnnotatedString under its shrunk name; new g_2(text, spans, mask) (no styles kept).
package A0;

public class g_2 implements CharSequence {
    public final String text;

    public g_2(String text, Object spanStyles, int mask) {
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
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
