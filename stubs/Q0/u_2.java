// Stand-in: Compose's DialogLayout under its shrunk name (reached only from a dispose branch).
package Q0;

public class u_2 {
    /** The dialog's composition. */
    public s0.o1_2 f;

    public void requestLayout() {
    }
}
