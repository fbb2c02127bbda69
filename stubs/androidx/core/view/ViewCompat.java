// Stand-in: androidx.core's ViewCompat (an AAR), its window-insets setters; hands on to android.view.View.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * This takes the platform listener; the androidx method takes its own listener, which is given
     * WindowInsetsCompat.
     */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
