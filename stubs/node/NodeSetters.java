// Stand-in: Compose's ComposeUiNode.Companion under a renamed name.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    public static final androidx.compose.ui.node.LayoutNodeFactory factory = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter setCompoundHash = ComposeUiNode.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.LayoutNodeSetter setModifier = ComposeUiNode.SetModifier;

    private NodeSetters() {
    }
}
