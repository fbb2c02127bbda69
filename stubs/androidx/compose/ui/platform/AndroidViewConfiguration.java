// Stand-in: Compose's AndroidViewConfiguration; hands on to android.view.ViewConfiguration.
package androidx.compose.ui.platform;

import android.view.ViewConfiguration;

public final class AndroidViewConfiguration {
    private final ViewConfiguration configuration;

    public AndroidViewConfiguration(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    public float getTouchSlop() {
        return configuration.getScaledTouchSlop();
    }

    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }
}
