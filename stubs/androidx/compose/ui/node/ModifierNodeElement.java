// Stand-in: Compose's Modifier.Element / ModifierNodeElement: the base of every modifier value.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class ModifierNodeElement implements Modifier {
    @Override
    public ModifierNodeElement then(Modifier other) {
        if (other == null || other instanceof Modifier.Companion) {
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

    /** The modifier a caller passed (null or any Modifier) as a modifier value. */
    public static ModifierNodeElement of(Object modifier) {
        return modifier == null ? Modifier.Companion : (ModifierNodeElement) modifier;
    }
}
