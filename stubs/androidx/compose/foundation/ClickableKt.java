// Stand-in: Compose's ClickableKt under its real name: clickable$default(modifier, enabled, onClickLabel, onClick, mask); bit 1 of mask leaves enabled true.
package androidx.compose.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static ModifierNodeElement clickable(Object modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int mask) {
        // The label is dropped; the library's clickable also passes label and role to the element.
        boolean on = (mask & 1) != 0 || enabled;
        return ModifierNodeElement.of(modifier).then(new ClickableElement(on, onClick));
    }
}
