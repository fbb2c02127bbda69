// Stand-in: Compose's FillElement (fillMaxWidth / fillMaxSize) under its real name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

public final class FillElement extends ModifierNodeElement {
    public final String direction;

    /**
     * A string direction and no fraction, unlike the library's element.
     */
    public FillElement(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "fill(" + direction + ")";
    }
}
