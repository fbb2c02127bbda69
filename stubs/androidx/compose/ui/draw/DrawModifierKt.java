// Stand-in: Compose's DrawModifierKt (Modifier.drawWithCache); nothing is drawn here, so the modifier is returned as is.
package androidx.compose.ui.draw;

import androidx.compose.ui.node.ModifierNodeElement;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static ModifierNodeElement drawWithCache(Object modifier, Object onBuildDrawCache) {
        return ModifierNodeElement.of(modifier);
    }
}
