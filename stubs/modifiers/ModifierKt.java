// Stand-in: Compose's Composer.materialize(modifier) under a renamed name (columnModifier); the modifier as is.
package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ModifierKt {
    private ModifierKt() {
    }

    public static ModifierNodeElement columnModifier(Composer composer, Object modifier) {
        return ModifierNodeElement.of(modifier);
    }
}
