// Stand-in: Compose's Arrangement (spacedBy and the plain arrangements) under its shrunk name; a tag, since nothing is laid out here.
package r;

public class g_2 implements b_2, layout.HorizontalArrangement, layouts.HorizontalArrangement {
    /** Spaced by the given dp. */
    public g_2(int space) {
    }
}
