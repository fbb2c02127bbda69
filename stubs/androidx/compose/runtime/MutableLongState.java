// Stand-in: Compose's MutableLongState; SnapshotMutableLongStateImpl implements it.
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
