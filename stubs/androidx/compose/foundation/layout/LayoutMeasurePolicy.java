// Stand-in: the one tag measure policy the row, column and box policy factories here return (Compose's RowColumnMeasurePolicy and BoxMeasurePolicy measure; nothing is measured here).
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

final class LayoutMeasurePolicy implements MeasurePolicy {
    static final LayoutMeasurePolicy INSTANCE = new LayoutMeasurePolicy();

    private LayoutMeasurePolicy() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Returns no result, where a real measure policy must return a MeasureResult.
        return null;
    }
}
