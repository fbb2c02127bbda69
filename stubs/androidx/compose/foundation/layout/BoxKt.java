// Stand-in: Compose's BoxKt (maybeCachedBoxMeasurePolicy); returns the tag policy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // The alignment and propagateMinConstraints are dropped; the library builds a policy from
        // them.
        return LayoutMeasurePolicy.INSTANCE;
    }
}
