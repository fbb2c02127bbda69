// Stand-in: androidx.core's ViewCompat window-insets listener (an AAR) under its shrunk name; hands on to android.view.View.
package b1;

import android.view.View;

public final class j_2 {
    private j_2() {
    }

    /** setOnApplyWindowInsetsListener(view, null). */
    public static void b(View view, Object listener) {
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
    }
}
