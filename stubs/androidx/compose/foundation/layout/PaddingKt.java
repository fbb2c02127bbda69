// Stand-in: Compose's PaddingKt, in the shape its callers use.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Records padding as a tagged attribute; negative values pass here, unlike Compose, which throws.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static ModifierNodeElement padding(Object modifier, float all) {
        return AttributeElement.on(modifier, "padding", all);
    }

    public static ModifierNodeElement padding(Object modifier, float horizontal, float vertical) {
        return AttributeElement.on(modifier, "padding", horizontal, vertical);
    }

    /** padding$default(modifier, horizontal, vertical, mask): bit 1 of mask leaves horizontal 0, bit 2 vertical 0. */
    public static ModifierNodeElement padding(Object modifier, float horizontal, float vertical, int mask) {
        return AttributeElement.on(modifier, "padding", (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static PaddingValues PaddingValues(float start, float top, float end, float bottom) {
        return new PaddingValuesImpl(start, top, end, bottom);
    }
}
