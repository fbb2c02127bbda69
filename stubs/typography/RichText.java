// Stand-in: Compose's AnnotatedString under a renamed name (a subclass of A0.g_2, so both names hold one kind of value).
package typography;

public final class RichText extends A0.g_2 {
    public RichText(String text, Object spanStyles, int mask) {
        super(text, spanStyles, mask);
    }
}
