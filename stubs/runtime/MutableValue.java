// Stand-in: Compose's MutableState under a renamed name; the widest of its names (runtime.MutableState and G.b0_2 extend it), made by androidx.compose.runtime.SnapshotMutableStateImpl.
package runtime;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
