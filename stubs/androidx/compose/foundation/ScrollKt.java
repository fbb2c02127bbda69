// Stand-in: Compose's ScrollKt (rememberScrollState, Modifier.verticalScroll); nothing scrolls here, every item is composed.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.AttributeElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // One shared state for every caller; the library remembers a separate ScrollState per call
        // site.
        return SCROLL_STATE;
    }

    public static ModifierNodeElement verticalScroll(Object modifier, ScrollState state) {
        return AttributeElement.on(modifier, "verticalScroll");
    }

    private static final ScrollState SCROLL_STATE = new ScrollState();
}
