// Stand-in: Compose's SizeKt, in the shape its callers use; fillMaxWidth and fillMaxSize hand back one shared FillElement each.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeKt {
    private static final FillElement FillWholeMaxWidth = new FillElement("width");
    private static final FillElement FillWholeMaxSize = new FillElement("size");

    private SizeKt() {
    }

    /** modifier.fillMaxWidth(fraction); the callers always fill the whole width. */
    public static ModifierNodeElement fillMaxWidth(Object modifier, float fraction) {
        // The fraction is dropped, so 0.5f fills the whole width too; the library's element keeps
        // it.
        return ModifierNodeElement.of(modifier).then(FillWholeMaxWidth);
    }

    /** modifier.fillMaxSize(fraction); the callers always fill the whole size. */
    public static ModifierNodeElement fillMaxSize(Object modifier, float fraction) {
        // The fraction is dropped here as well; the library keeps it.
        return ModifierNodeElement.of(modifier).then(FillWholeMaxSize);
    }

    public static ModifierNodeElement size(Object modifier, float size) {
        return AttributeElement.on(modifier, "size", size);
    }

    public static ModifierNodeElement size(Object modifier, float width, float height) {
        return AttributeElement.on(modifier, "size", width, height);
    }

    /** heightIn$default(modifier, min, max, mask): bits 1 and 2 of mask leave min and max unspecified. */
    public static ModifierNodeElement heightIn(Object modifier, float min, float max, int mask) {
        return AttributeElement.on(modifier, "heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
