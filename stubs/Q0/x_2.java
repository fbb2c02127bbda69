// Stand-in: Compose's DialogWrapper under its shrunk name (dialogs are not shown here; reached only from a dispose branch).
package Q0;

public class x_2 {
    /** The dialog's layout (DialogLayout). */
    public u_2 j;

    public void dismiss() {
    }
}
