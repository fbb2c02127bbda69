// Stand-in: Compose's BorderKt, ClipKt, ScrollKt (border, clip, verticalScroll, rememberScrollState) under a renamed name; nothing scrolls here, every item is composed.
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Object rememberScroll(Composer composer) {
        return SCROLL_STATE;
    }

    public static ModifierNodeElement verticalScroll(Object modifier, Object state) {
        return AttributeElement.on(modifier, "verticalScroll");
    }

    public static ModifierNodeElement border(float width, long color, Object modifier, Object shape) {
        return AttributeElement.on(modifier, "border", width, color, shape);
    }

    public static ModifierNodeElement clip(Object modifier, Object shape) {
        return AttributeElement.on(modifier, "clip", shape);
    }

    private static final Object SCROLL_STATE = new Object();
}
