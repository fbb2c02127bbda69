// Stand-in: Compose's RememberObserver: an object kept in a remember slot is told when it enters and leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
