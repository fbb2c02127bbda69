// Stand-in: Compose's ColumnScope (the receiver of column content; ColumnScopeInstance.INSTANCE is the one instance).
package androidx.compose.foundation.layout;

/**
 * Empty here; the library's ColumnScope declares weight and align.
 */
public interface ColumnScope {
}
