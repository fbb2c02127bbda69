// Stand-in: Compose's BoxScope (the receiver of box content); BoxScopeInstance.INSTANCE is the one instance.
package androidx.compose.foundation.layout;

/**
 * Empty here; the library's BoxScope declares align and matchParentSize.
 */
public interface BoxScope {
}
