// Stand-in: Compose's structuralEqualityPolicy (values are equal when equals() says so) under a renamed name.
package runtime;

public final class SnapshotPolicy implements Token {
    public static final SnapshotPolicy DEFAULT = new SnapshotPolicy();

    private SnapshotPolicy() {
    }
}
