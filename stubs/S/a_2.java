// Stand-in: Compose's ComposedModifierKt under its shrunk name; d(composer, modifier) is materialize, here the modifier as is.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNodeElement d(Composer composer, Object modifier) {
        return ModifierNodeElement.of(modifier);
    }
}
