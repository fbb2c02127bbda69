// Stand-in: Compose's Arrangement object under a misleading renamed name (start, top).
package layouts;

import r.g_2;

public final class ScaffoldDefaults {
    public static final g_2 start = r.j_2.a;
    public static final g_2 top = r.j_2.a;

    private ScaffoldDefaults() {
    }
}
