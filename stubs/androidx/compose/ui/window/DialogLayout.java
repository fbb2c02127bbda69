// Stand-in: Compose's DialogLayout (reached only from a dispose branch).
package androidx.compose.ui.window;

import androidx.compose.runtime.Composition;

public class DialogLayout {
    /** The dialog's composition. */
    public Composition composition;

    public void requestLayout() {
    }
}
