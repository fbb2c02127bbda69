// Stand-in: Compose's RowKt (rowMeasurePolicy); returns the tag policy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    private RowKt() {
    }

    /**
     * The arrangement and alignment are dropped; the library's policy uses them to place children.
     */
    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LayoutMeasurePolicy.INSTANCE;
    }
}
