// Stand-in: Compose's Modifier.Element / ModifierNodeElement: the base of every modifier value, which is every Modifier name at once.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

public abstract class ModifierNodeElement implements S.o_2, modifiers.Modifier, ui.Modifier, modifiers.UiModifier {
    @Override
    public ModifierNodeElement then(Object other) {
        if (other == null || other instanceof modifiers.EmptyModifier) {
            return this;
        }
        return new androidx.compose.ui.CombinedModifier(this, (ModifierNodeElement) other);
    }

    /** The elements of this chain, outermost first. */
    public List<ModifierNodeElement> elements() {
        List<ModifierNodeElement> out = new ArrayList<>();
        collect(out);
        return out;
    }

    public void collect(List<ModifierNodeElement> out) {
        out.add(this);
    }

    /** The modifier a caller passed (null or any Modifier name) as a modifier value. */
    public static ModifierNodeElement of(Object modifier) {
        return modifier == null ? modifiers.EmptyModifier.INSTANCE : (ModifierNodeElement) modifier;
    }
}
