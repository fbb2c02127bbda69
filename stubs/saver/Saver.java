// Stand-in: Compose's Saver under a renamed name (restore: the function that rebuilds a saved value).
package saver;

public class Saver {
    public final Object restore;

    public Saver(functions.Block1 restore) {
        this.restore = restore;
    }
}
