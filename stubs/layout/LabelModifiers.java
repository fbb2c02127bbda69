// Stand-in: the R8 outline of Compose's RowScope Modifier.weight(1f) under a renamed name.
package layout;

import androidx.compose.ui.node.ModifierNodeElement;

public final class LabelModifiers {
    private LabelModifiers() {
    }

    public static ModifierNodeElement create() {
        return r.N_2.a();
    }
}
