// Stand-in: Compose's Alignment.Companion under a misleading renamed name.
package modifiers;

import S.b_2;

public final class ThemeDefaults {
    public static final b_2 centerVertically = b_2.m;
    public static final b_2 top = b_2.m;
    public static final b_2 start = b_2.m;
    public static final b_2 center = b_2.m;
    public static final b_2 centerAlignment = b_2.m;
    public static final b_2 contentAlignment = b_2.m;
    public static final b_2 sheetSpec = b_2.m;

    private ThemeDefaults() {
    }
}
