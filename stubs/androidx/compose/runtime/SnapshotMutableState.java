// Stand-in: Compose's SnapshotMutableState (its policy is left out: nothing reads it).
package androidx.compose.runtime;

public interface SnapshotMutableState<T> extends MutableState<T> {
}
