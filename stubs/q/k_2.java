// Stand-in: Compose's PressInteraction.Press under its shrunk name.
package q;

public class k_2 {
}
