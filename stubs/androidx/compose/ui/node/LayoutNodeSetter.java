// Stand-in: Compose's ComposeUiNode setters (SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash): one class for all their names; only SetModifier acts, since nothing is laid out.
package androidx.compose.ui.node;

public final class LayoutNodeSetter implements r0.h_2, nodes.Block2, nodes.Shape, node.Shape, node.NodeSetter, node.HashSetter {
    static final int MODIFIER = 0;
    static final int MEASURE_POLICY = 1;
    static final int LOCALS = 2;
    static final int KEY_HASH = 3;

    final int kind;

    LayoutNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (kind == MODIFIER) {
            ((LayoutNode) node).modifier = value;
        }
        return kotlin.Unit.INSTANCE;
    }
}
