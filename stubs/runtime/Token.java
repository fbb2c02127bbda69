// Stand-in: Compose's SnapshotMutationPolicy (structuralEqualityPolicy) under a renamed name.
package runtime;

public interface Token {
    Token STRUCTURAL = SnapshotPolicy.DEFAULT;
}
