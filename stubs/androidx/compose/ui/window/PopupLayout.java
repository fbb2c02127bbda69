// Stand-in: Compose's PopupLayout (a view in its own window; reached only from a dispose branch).
package androidx.compose.ui.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import androidx.compose.runtime.Composition;

public class PopupLayout extends View {
    /** The popup's composition. */
    public Composition composition;
    /** The window manager the popup is added to. */
    public WindowManager windowManager;

    public PopupLayout(Context context) {
        super(context);
    }
}
