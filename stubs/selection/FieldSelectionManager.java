// Stand-in: Compose's TextFieldSelectionManager under a renamed name (no text selection happens here).
package selection;

public class FieldSelectionManager {
    public State state;
    public Haptics haptics;
    public long dragStart;
    public int dragIndex;

    public boolean hasFocus() {
        return false;
    }

    public editing.EditValue value() {
        return new editing.EditValue();
    }

    public void setShowHandles(boolean show) {
    }

    /** Compose's text field state: its layout result, or null before layout. */
    public interface State {
        Object layoutResult();
    }

    /** Compose's HapticFeedback. */
    public interface Haptics {
        void perform(int type);
    }
}
