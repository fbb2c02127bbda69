// Stand-in: Compose's PopupLayout (a view in its own window) under its shrunk name (reached only from a dispose branch).
package Q0;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class A_2 extends View {
    /** The popup's composition. */
    public s0.o1_2 f;
    /** The window manager the popup is added to. */
    public WindowManager q;

    public A_2(Context context) {
        super(context);
    }
}
