// Stand-in: Compose's ComposeUiNode.Companion under a renamed name.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeOps {
    public static final androidx.compose.ui.node.LayoutNodeFactory CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;

    private NodeOps() {
    }
}
