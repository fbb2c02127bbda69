// Stand-in: Compose's ComposeUiNode.Constructor (() -> LayoutNode): one class for all its names.
package androidx.compose.ui.node;

public final class LayoutNodeFactory implements r0.n_2, nodes.NodeFactory, nodes.CompositionLocal, node.NodeFactory, node.CompositionLocal {
    LayoutNodeFactory() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
