// Stand-in: Compose's PressInteraction.Cancel under its shrunk name.
package q;

public final class j_2 {
    public j_2(k_2 press) {
    }
}
