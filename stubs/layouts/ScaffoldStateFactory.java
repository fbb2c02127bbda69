// Stand-in: Compose's RowKt (rowMeasurePolicy) under a misleading renamed name; returns the tag policy.
package layouts;

public final class ScaffoldStateFactory {
    private ScaffoldStateFactory() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return selection.BoxPolicy.INSTANCE;
    }
}
