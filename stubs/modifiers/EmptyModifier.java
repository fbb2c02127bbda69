// Stand-in: Compose's Modifier.Companion (the empty modifier); one object for all its names.
package modifiers;

import androidx.compose.ui.node.ModifierNodeElement;
import java.util.List;

public final class EmptyModifier extends ModifierNodeElement implements S.l_2, Arrangement, ui.ModifierRoot, ui.Arrangement {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public ModifierNodeElement then(Object other) {
        return of(other);
    }

    @Override
    public void collect(List<ModifierNodeElement> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
