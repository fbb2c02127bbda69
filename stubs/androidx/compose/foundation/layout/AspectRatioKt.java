// Stand-in: Compose's AspectRatioKt (Modifier.aspectRatio), kept only by name since nothing is laid out.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class AspectRatioKt {
    private AspectRatioKt() {
    }

    public static ModifierNodeElement aspectRatio(Object modifier, float ratio, boolean matchHeightConstraintsFirst) {
        // matchHeightConstraintsFirst is dropped, and nothing is sized by the ratio.
        return AttributeElement.on(modifier, "aspectRatio", ratio);
    }
}
