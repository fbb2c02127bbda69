// Stand-in: Compose's RowKt.rowMeasurePolicy (create) and ColumnKt.columnMeasurePolicy (rememberScaffoldState) under misleading names; return the tag policy.
package layout;

public final class ScaffoldStateFactory {
    private ScaffoldStateFactory() {
    }

    public static ScaffoldState create(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }

    public static ScaffoldState rememberScaffoldState(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
