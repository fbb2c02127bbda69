// Stand-in: Compose's RowKt (rowMeasurePolicy) under its shrunk name; returns the tag policy.
package r;

public final class L_2 {
    private L_2() {
    }

    public static M_2 a(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
