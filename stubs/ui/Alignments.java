// Stand-in: Compose's Alignment.Companion under a renamed name.
package ui;

import S.b_2;

public final class Alignments {
    public static final b_2 CENTER_VERTICALLY = b_2.m;
    public static final b_2 START = b_2.m;

    private Alignments() {
    }
}
