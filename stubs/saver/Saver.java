// Stand-in: Compose's Saver under a renamed name (restore: the function that rebuilds a saved value).
package saver;

import kotlin.jvm.functions.Function1;

public class Saver {
    public final Object restore;

    public Saver(Function1 restore) {
        this.restore = restore;
    }
}
