// Stand-in: Compose's BoxKt (box measure policy) and SpacerKt (Spacer) under a renamed name; a Spacer shows nothing, so it emits nothing.
package arrange;

import measure.MeasurePolicy;

public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return selection.BoxPolicy.INSTANCE;
    }

    public static void spacer(Object modifier, Object composer, int changed) {
    }
}
