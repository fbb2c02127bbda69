// Stand-in: Compose's DialogWrapper (dialogs are not shown here; reached only from a dispose branch).
package androidx.compose.ui.window;

public class DialogWrapper {
    /** The dialog's layout (DialogLayout). */
    public DialogLayout dialogLayout;

    public void dismiss() {
    }
}
