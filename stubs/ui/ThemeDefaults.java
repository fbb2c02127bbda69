// Stand-in: Compose's Alignment.Companion under a misleading renamed name.
package ui;

import S.b_2;

public final class ThemeDefaults {
    public static final b_2 start = b_2.m;
    public static final b_2 center = b_2.m;
    public static final b_2 centerVertically = b_2.m;
    public static final b_2 topStart = b_2.m;

    private ThemeDefaults() {
    }
}
