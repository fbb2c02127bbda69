// Stand-in: Compose's BackgroundKt (Modifier.background), kept only by name since nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ModifierNodeElement background(Object modifier, long color, Object shape) {
        // Draws nothing here, unlike the library's modifier, which fills the shape with the
        // colour.
        return AttributeElement.on(modifier, "background", color, shape);
    }
}
