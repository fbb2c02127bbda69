// Stand-in: Compose's ComposeUiNode.Companion under a renamed name (setCompositionContext is SetResolvedCompositionLocals).
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeLocals {
    public static final androidx.compose.ui.node.LayoutNodeFactory constructor = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final androidx.compose.ui.node.LayoutNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter setCompositionContext = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;

    private ComposeLocals() {
    }
}
