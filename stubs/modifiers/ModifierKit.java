// Stand-in: Compose's Composer.materialize, Modifier.drawWithCache and the selection handle's reference points under a renamed name.
package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ModifierKit {
    /** HandleReferencePoint.TopRight: a handle pointing left hangs to the left of its position. */
    public static final Alignment ANCHOR_LEFT = new Alignment();
    /** HandleReferencePoint.TopLeft. */
    public static final Alignment ANCHOR_RIGHT = new Alignment();

    private ModifierKit() {
    }

    public static ModifierNodeElement materialize(Composer composer, Object modifier) {
        return ModifierNodeElement.of(modifier);
    }

    public static ModifierNodeElement drawWithCache(Object modifier, Object onBuildDrawCache) {
        return ModifierNodeElement.of(modifier);
    }
}
