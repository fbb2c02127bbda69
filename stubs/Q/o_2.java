// Stand-in: Compose's SnapshotKt.readable(record, state) under a shrunk name; with no snapshots the record is the current one.
package Q;

public final class o_2 {
    private o_2() {
    }

    public static Object t(Object record, Object state) {
        return record;
    }
}
