// Stand-in: the R8 outline of Compose's RowScope Modifier.weight(1f) under a renamed name.
package layout;

import androidx.compose.ui.node.ModifierNodeElement;

public final class Icons {
    private Icons() {
    }

    public static ModifierNodeElement defaultModifier() {
        return r.N_2.a();
    }

    public static ModifierNodeElement get() {
        return r.N_2.a();
    }
}
