// Stand-in: the R8 outline of Compose's Modifier.fillMaxWidth() under a renamed name.
package layouts;

import androidx.compose.ui.node.ModifierNodeElement;

public final class Icons {
    private Icons() {
    }

    public static ModifierNodeElement fillWidth() {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
    }
}
