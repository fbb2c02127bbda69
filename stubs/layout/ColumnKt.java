// Stand-in: Compose's ColumnKt (columnMeasurePolicy) under a renamed package; returns the tag policy.
package layout;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
