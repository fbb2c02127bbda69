// Stand-in: Compose's BoxKt (box measure policy) under a renamed name; returns the tag policy.
package layouts;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static measure.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return selection.BoxPolicy.INSTANCE;
    }
}
