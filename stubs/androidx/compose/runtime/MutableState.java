// Stand-in: Compose's MutableState (a state value that can be set); androidx.compose.runtime.SnapshotMutableStateImpl is the one class that implements it.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}
