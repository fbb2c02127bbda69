// Stand-in: Compose's RowScopeInstance under its shrunk name: the receiver of Row / TextButton content; a() is Modifier.weight(1f).
package r;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ModifierNodeElement;

public final class N_2 {
    public static final N_2 INSTANCE = new N_2();

    private N_2() {
    }

    public static ModifierNodeElement a() {
        return new LayoutWeightElement(1f, true);
    }
}
