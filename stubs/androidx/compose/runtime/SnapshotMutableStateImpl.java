// Stand-in: Compose's SnapshotMutableStateImpl (what mutableStateOf makes, and here the one class of every MutableState): a write of a different value recomposes on the main looper.
package androidx.compose.runtime;

public final class SnapshotMutableStateImpl implements SnapshotMutableState<Object> {
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        // Always compares with equals, whatever policy mutableStateOf got, where Compose compares
        // with the state's own policy.
        if (!java.util.Objects.equals(old, value)) {
            Recomposer.stateChanged();
        }
    }

    /** Sets the value without asking for a recomposition (the stand-in's own rememberUpdatedState, which every pass sets anew). */
    public void setValueQuietly(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
