// Stand-in: Compose's ComposeUiNode interface under its shrunk name; b is its Companion (only null-checked).
package r0;

public final class j_2 {
    public static final Object b = androidx.compose.ui.node.ComposeUiNode.Companion;

    private j_2() {
    }
}
