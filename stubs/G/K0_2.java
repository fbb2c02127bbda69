// Stand-in: Compose's SnapshotMutableLongStateImpl.LongStateStateRecord under its shrunk name; c is the value.
package G;

public final class K0_2 {
    public volatile long c;

    public K0_2(long value) {
        this.c = value;
    }
}
