// Stand-in: Compose's PaddingKt (and AspectRatioKt) under a shrunk name: e(m, all) and f(m, h, v) padding, c(m) aspectRatio(1f).
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNodeElement e(Object modifier, float all) {
        return AttributeElement.on(modifier, "padding", all);
    }

    public static ModifierNodeElement f(Object modifier, float horizontal, float vertical) {
        return AttributeElement.on(modifier, "padding", horizontal, vertical);
    }

    public static ModifierNodeElement c(Object modifier) {
        return AttributeElement.on(modifier, "aspectRatio", 1f);
    }
}
