// Stand-in: Compose's PointerInputChange (no pointer input reaches the app here).
package androidx.compose.ui.input.pointer;

public class PointerInputChange {
    public long id;
    public long position;
    public int type;
    public long uptimeMillis;
    /**
     * Does nothing in this stub; in Compose it marks the change consumed, so later handlers see it
     * as consumed.
     */
    public void consume() {
    }
}
