// Stand-in: Compose's StructuralEqualityPolicy (values are equal when equals() says so), what structuralEqualityPolicy() returns.
package androidx.compose.runtime;

public final class StructuralEqualityPolicy implements SnapshotMutationPolicy<Object> {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }
}
