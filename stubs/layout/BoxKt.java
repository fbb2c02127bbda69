// Stand-in: Compose's BoxKt (box measure policies) under a renamed package; returns the tag policy.
package layout;

public final class BoxKt {
    private BoxKt() {
    }

    public static measure.Alignment rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return selection.BoxPolicy.INSTANCE;
    }

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return selection.BoxPolicy.INSTANCE;
    }
}
