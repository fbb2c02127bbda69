// Stand-in: Compose's BoxScope (the receiver of box content); INSTANCE (BoxScopeInstance) is the one instance.
package androidx.compose.foundation.layout;

public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
