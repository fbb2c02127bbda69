// Stand-in: Compose's SnapshotStateKt (structuralEqualityPolicy).
package androidx.compose.runtime;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static SnapshotMutationPolicy<Object> structuralEqualityPolicy() {
        return StructuralEqualityPolicy.INSTANCE;
    }
}
