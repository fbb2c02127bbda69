// Stand-in: Compose's SizeKt under its shrunk name: a fillMaxWidth, b fillMaxSize, j(dp) size, h(m, w, h) size, d(m, min, max, mask) heightIn.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class c_2 {
    public static final FillElement a = SizeKt.fillMaxWidth;
    public static final FillElement b = SizeKt.fillMaxSize;

    private c_2() {
    }

    public static ModifierNodeElement j(float size) {
        return SizeKt.size(size);
    }

    public static ModifierNodeElement h(Object modifier, float width, float height) {
        return AttributeElement.on(modifier, "size", width, height);
    }

    public static ModifierNodeElement d(Object modifier, float min, float max, int mask) {
        return SizeKt.heightIn(modifier, min, max, mask);
    }
}
