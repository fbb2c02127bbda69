// Stand-in: Compose's RowScopeInstance: the receiver of Row / TextButton content.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // No check that weight is positive here; the library throws for zero or less.
        return ModifierNodeElement.of(modifier).then(new LayoutWeightElement(weight, fill));
    }
}
