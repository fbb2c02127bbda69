// Stand-in: Compose's SnapshotKt.readable(record, state); with no snapshots the record is the current one.
package androidx.compose.runtime.snapshots;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static Object readable(Object record, Object state) {
        return record;
    }
}
