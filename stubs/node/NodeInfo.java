// Stand-in: Compose's ComposeUiNode interface under a renamed name; companion is its Companion (only null-checked).
package node;

public final class NodeInfo {
    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private NodeInfo() {
    }
}
