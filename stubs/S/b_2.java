// Stand-in: Compose's Alignment.Companion under its shrunk name; its alignments are tags of this class, since nothing is laid out here.
package S;

public final class b_2 implements f_2, ui.VerticalAlignment, modifiers.HorizontalAlign {
    /** Top. */
    public static final b_2 m = new b_2();
    /** CenterVertically. */
    public static final b_2 n = m;
    /** Center. */
    public static final b_2 h = m;

    private b_2() {
    }
}
