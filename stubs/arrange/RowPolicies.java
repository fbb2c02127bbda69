// Stand-in: Compose's RowKt (rowMeasurePolicy) under a renamed name; returns the tag policy.
package arrange;

import measure.MeasurePolicy;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
