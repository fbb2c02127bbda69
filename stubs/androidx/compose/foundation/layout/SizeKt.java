// Stand-in: Compose's SizeKt under its real name, in the shape its shrunk callers use (fillMaxWidth / fillMaxSize as fields).
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeKt {
    public static final FillElement fillMaxWidth = new FillElement("width");
    public static final FillElement fillMaxSize = new FillElement("size");

    private SizeKt() {
    }

    public static ModifierNodeElement size(float size) {
        return new AttributeElement("size", size);
    }

    /** heightIn$default(modifier, min, max, mask): bits 1 and 2 of mask leave min and max unspecified. */
    public static ModifierNodeElement heightIn(Object modifier, float min, float max, int mask) {
        return AttributeElement.on(modifier, "heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
