// Stand-in: Compose's LazyItemScope (the receiver of a lazy list item; LazyItemScopeImpl.INSTANCE is the one instance).
package androidx.compose.foundation.lazy;

/**
 * Empty here; the library's scope declares fillParentMaxSize and similar modifiers.
 */
public interface LazyItemScope {
}
