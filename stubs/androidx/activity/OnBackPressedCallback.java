// Stand-in: androidx.activity's OnBackPressedCallback (an AAR); cancellables are what its remove() cancels.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lacks the real class's remove(); cancellables is public here.
 */
public abstract class OnBackPressedCallback {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
