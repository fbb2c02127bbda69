// Stand-in: Compose's ClipKt (Modifier.clip), kept only by name since nothing is drawn.
package androidx.compose.ui.draw;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ClipKt {
    private ClipKt() {
    }

    public static ModifierNodeElement clip(Object modifier, Object shape) {
        return AttributeElement.on(modifier, "clip", shape);
    }
}
