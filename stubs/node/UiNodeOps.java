// Stand-in: Compose's ComposeUiNode.Companion under a renamed name.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeOps {
    public static final androidx.compose.ui.node.LayoutNodeFactory CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.LayoutNodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;

    private UiNodeOps() {
    }
}
