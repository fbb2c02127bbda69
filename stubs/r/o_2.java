// Stand-in: Compose's BoxKt (maybeCachedBoxMeasurePolicy) under its shrunk name; returns the tag policy.
package r;

public final class o_2 {
    private o_2() {
    }

    public static p0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return selection.BoxPolicy.INSTANCE;
    }
}
