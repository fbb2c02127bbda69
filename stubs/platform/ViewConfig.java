// Stand-in: Compose's ViewConfiguration (AndroidViewConfiguration); hands on to android.view.ViewConfiguration.
package platform;

import android.view.ViewConfiguration;

public final class ViewConfig {
    private final ViewConfiguration configuration;

    public ViewConfig(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    public float touchSlop() {
        return configuration.getScaledTouchSlop();
    }

    public long doubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }
}
