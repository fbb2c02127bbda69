// Stand-in: androidx.core's ViewCompat window-insets animation callback (an AAR) under its shrunk name; hands on to android.view.View.
package b1;

import android.view.View;

public final class o_2 {
    public static final int a = 0;

    private o_2() {
    }

    /** setWindowInsetsAnimationCallback(view, null). */
    public static void b(View view, Object callback) {
        view.setWindowInsetsAnimationCallback((android.view.WindowInsetsAnimation.Callback) callback);
    }
}
