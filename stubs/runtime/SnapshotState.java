// Stand-in: Compose's SnapshotMutableState under a renamed name.
package runtime;

public interface SnapshotState extends ReadableState {
    void setValue(Object value);
}
