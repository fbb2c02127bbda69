// Stand-in: Compose's CombinedModifier (outer.then(inner)).
package androidx.compose.ui;

import androidx.compose.ui.node.ModifierNodeElement;
import java.util.List;

public final class CombinedModifier extends ModifierNodeElement {
    public final ModifierNodeElement outer;
    public final ModifierNodeElement inner;

    public CombinedModifier(ModifierNodeElement outer, ModifierNodeElement inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<ModifierNodeElement> out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public String toString() {
        // Prints outer.then(inner) in this stub; Compose's CombinedModifier prints its elements
        // comma separated inside square brackets.
        return outer + ".then(" + inner + ")";
    }
}
