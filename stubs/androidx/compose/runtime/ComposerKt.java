// Stand-in: Compose's ComposerKt, here only the home of two helpers over the Composer that have no Compose name (the composite-key-hash step of Updater.set, and "close the group, open the next replace group, read its slot").
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** What Updater.set(composer, compositeKeyHash, SetCompositeKeyHash) does once its check passed (the callers pass the hash twice). */
    public static void setCompositeKeyHash(int hash, Composer composer, int hash2, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hash2), setter);
    }

    /** Closes the current group (a node group or not), opens the next replace group and reads its first slot. */
    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
