// Stand-in: Compose's Arrangement object under its shrunk name (a = Start).
package r;

public final class j_2 {
    public static final g_2 a = new g_2(0);

    private j_2() {
    }
}
