// Stand-in: Compose's WindowInsetsHolder (reached only from a dispose branch).
package androidx.compose.foundation.layout;

import android.view.View;

public class WindowInsetsHolder {
    /** How many users hold the insets. */
    public int accessCount;
    /** The listener that keeps the insets up to date. */
    public View.OnAttachStateChangeListener insetsListener;
}
