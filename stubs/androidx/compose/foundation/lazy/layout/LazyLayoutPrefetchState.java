// Stand-in: Compose's LazyLayoutPrefetchState (reached only from a dispose branch).
package androidx.compose.foundation.lazy.layout;

public class LazyLayoutPrefetchState {
    public Object prefetchHandleProvider;
}
