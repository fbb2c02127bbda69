// Stand-in: two R8 outlines over Compose's Composer under a renamed name: close a group, open the next and read its first slot; set the node's composite key hash.
package selection;

import androidx.compose.runtime.Composer;

public final class Shortcuts {
    private Shortcuts() {
    }

    public static Object nextRemembered(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static void updateCompoundKey(int hash, Composer composer, int hash2, Object setter) {
        helpers.NodeHelpers.applyKeyHash(hash, composer, hash2, setter);
    }
}
