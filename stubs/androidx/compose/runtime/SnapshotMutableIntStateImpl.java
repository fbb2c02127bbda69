// Stand-in: Compose's SnapshotMutableIntStateImpl (what mutableIntStateOf makes): a write of a different value recomposes on the main looper.
package androidx.compose.runtime;

public final class SnapshotMutableIntStateImpl implements MutableIntState {
    private volatile int value;

    SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        // Writes bypass snapshots: every thread sees them at once and reads are never tracked,
        // unlike Compose.
        int old = this.value;
        this.value = value;
        if (old != value) {
            Recomposer.stateChanged();
        }
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
