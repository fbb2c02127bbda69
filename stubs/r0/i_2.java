// Stand-in: Compose's ComposeUiNode.Companion under its shrunk name: b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package r0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final androidx.compose.ui.node.LayoutNodeFactory b = ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeSetter c = ComposeUiNode.SetModifier;
    public static final androidx.compose.ui.node.LayoutNodeSetter d = ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.LayoutNodeSetter e = ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.LayoutNodeSetter f = ComposeUiNode.SetCompositeKeyHash;

    private i_2() {
    }
}
