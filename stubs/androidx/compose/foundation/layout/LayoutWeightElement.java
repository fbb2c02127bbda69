// Stand-in: Compose's LayoutWeightElement (Modifier.weight) under its real name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

public final class LayoutWeightElement extends ModifierNodeElement {
    public final float weight;

    public LayoutWeightElement(float weight, boolean fill) {
        // fill is dropped; the library's element keeps it.
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
