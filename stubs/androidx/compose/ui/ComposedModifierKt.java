// Stand-in: Compose's ComposedModifierKt: materialize(composer, modifier) and Modifier.composed; composed modifiers here only pad for window insets, so both return the modifier as is.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static ModifierNodeElement materialize(Composer composer, Object modifier) {
        return ModifierNodeElement.of(modifier);
    }

    public static ModifierNodeElement composed(Object modifier, Object factory) {
        return ModifierNodeElement.of(modifier);
    }
}
