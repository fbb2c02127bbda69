// Stand-in: Compose's ColumnKt (columnMeasurePolicy) under a renamed name; returns the tag policy.
package arrange;

import measure.MeasurePolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
