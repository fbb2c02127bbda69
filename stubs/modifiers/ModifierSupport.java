// Stand-in: Compose's Composer.materialize(modifier) under a renamed name; the modifier as is.
package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ModifierNodeElement materialize(Composer composer, Object modifier) {
        return ModifierNodeElement.of(modifier);
    }
}
