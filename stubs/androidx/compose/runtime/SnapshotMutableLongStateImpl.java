// Stand-in: Compose's SnapshotMutableLongStateImpl (mutableLongStateOf's state); next is its record, whose value holds the value.
package androidx.compose.runtime;

public final class SnapshotMutableLongStateImpl implements MutableLongState {
    public final LongStateStateRecord next;

    public SnapshotMutableLongStateImpl(long value) {
        this.next = new LongStateStateRecord(value);
    }

    @Override
    public long getLongValue() {
        return next.value;
    }

    @Override
    public void setLongValue(long value) {
        // Writes bypass snapshots: every thread sees them at once and reads are never tracked,
        // unlike Compose.
        long old = next.value;
        next.value = value;
        if (old != value) {
            Recomposer.stateChanged();
        }
    }

    public static final class LongStateStateRecord {
        public volatile long value;

        public LongStateStateRecord(long value) {
            this.value = value;
        }
    }
}
