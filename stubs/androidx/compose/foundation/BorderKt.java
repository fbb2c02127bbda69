// Stand-in: Compose's BorderKt (Modifier.border), kept only by name since nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class BorderKt {
    private BorderKt() {
    }

    public static ModifierNodeElement border(Object modifier, float width, long color, Object shape) {
        // Draws nothing here, unlike the library's modifier, which strokes the shape's outline.
        return AttributeElement.on(modifier, "border", width, color, shape);
    }
}
