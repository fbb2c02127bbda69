// Stand-in: Compose's ComposeUiNode.Companion under a renamed name (setDensity is SetResolvedCompositionLocals and setLayoutDir SetCompositeKeyHash, as the callers use them).
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeLocals {
    public static final androidx.compose.ui.node.LayoutNodeFactory nodeFactory = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeFactory contentLocal = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final androidx.compose.ui.node.LayoutNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.LayoutNodeSetter setMeasure = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter setDensity = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter setLayoutDir = ComposeUiNode.SetCompositeKeyHash;

    private ComposeLocals() {
    }
}
