// Stand-in: Compose's ColumnKt (columnMeasurePolicy); returns the tag policy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        // The arrangement and alignment are dropped; the library's policy uses them to place
        // children.
        return LayoutMeasurePolicy.INSTANCE;
    }
}
