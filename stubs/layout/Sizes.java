// Stand-in: Compose's SizeKt.fillMaxWidth() under a renamed name.
package layout;

import androidx.compose.ui.node.ModifierNodeElement;

public final class Sizes {
    private Sizes() {
    }

    public static ModifierNodeElement fillMaxWidth() {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
    }
}
