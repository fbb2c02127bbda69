// Stand-in: Compose's WindowInsetsHolder under its shrunk name (reached only from a dispose branch).
package r;

import android.view.View;

public class U_2 {
    /** How many users hold the insets. */
    public int t;
    /** The listener that keeps the insets up to date. */
    public View.OnAttachStateChangeListener u;
}
