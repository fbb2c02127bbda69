// Stand-in: Compose's ColumnKt (columnMeasurePolicy) under a renamed name; returns the tag policy.
package layout;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
