// Stand-in: Compose's BackgroundKt under a shrunk name: a(modifier, color, shape) is Modifier.background.
package androidx.compose.foundation;

import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNodeElement a(Object modifier, long color, Object shape) {
        return AttributeElement.on(modifier, "background", color, shape);
    }
}
