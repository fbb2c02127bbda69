// Stand-in: Compose's SnapshotMutationPolicy (when a written value counts as a change); structuralEqualityPolicy() is the one used.
package androidx.compose.runtime;

/**
 * Empty here; Compose's declares equivalent and merge.
 */
public interface SnapshotMutationPolicy<T> {
}
