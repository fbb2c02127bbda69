// Stand-in: Compose's Composer.materialize(modifier) under a renamed name; the modifier as is.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierNodeElement;

public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierNodeElement materialize(Composer composer, Object modifier) {
        return ModifierNodeElement.of(modifier);
    }
}
