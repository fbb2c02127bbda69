// Stand-in: Compose's Alignment.Companion under a renamed name.
package modifiers;

import S.b_2;

public final class Alignments {
    public static final b_2 COLUMN_START = b_2.m;
    public static final b_2 BOX_TOP_START = b_2.m;
    public static final b_2 COLUMN_CENTER = b_2.m;
    public static final b_2 ROW_CENTER = b_2.m;
    public static final b_2 panelAlign = b_2.m;

    private Alignments() {
    }
}
