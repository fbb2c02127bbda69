// Stand-in: Compose's Saver, as the one object SaverKt's Saver(save, restore) makes (restore: the function that rebuilds a saved value).
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;

public class Saver {
    public final Object restore;

    /**
     * Only a restore function is taken in this stub; Compose's Saver also has a save function that
     * turns the value into something the registry can store.
     */
    public Saver(Function1 restore) {
        this.restore = restore;
    }
}
