// Stand-in: Compose's Arrangement object under a misleading renamed name (Top and Start).
package layout;

import r.g_2;

public final class ScaffoldDefaults {
    public static final g_2 columnArrangement = r.j_2.a;
    public static final g_2 rowArrangement = r.j_2.a;
    public static final g_2 defaults = r.j_2.a;

    private ScaffoldDefaults() {
    }
}
