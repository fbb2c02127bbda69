// Stand-in: Compose's structuralEqualityPolicy (values are equal when equals() says so) under a renamed name.
package runtime;

public final class SnapshotPolicy implements Token {
    public static final SnapshotPolicy DEFAULT = new SnapshotPolicy();

    private SnapshotPolicy() {
    }

    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
