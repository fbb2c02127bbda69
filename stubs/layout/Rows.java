// Stand-in: Compose's RowKt (rowMeasurePolicy) under a renamed name; returns the tag policy.
package layout;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
