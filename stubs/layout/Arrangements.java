// Stand-in: Compose's Arrangement object under a renamed name (START, TOP, top).
package layout;

import r.g_2;

public final class Arrangements {
    public static final g_2 START = r.j_2.a;
    public static final g_2 TOP = r.j_2.a;
    public static final g_2 top = r.j_2.a;

    private Arrangements() {
    }
}
