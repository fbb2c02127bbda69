// Stand-in: Compose's ComposeUiNode.Companion: the LayoutNode constructor and the node setters the composables apply.
package androidx.compose.ui.node;

public final class ComposeUiNode {
    /** The companion object itself (the shrunk code only null-checks it). */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public static final LayoutNodeFactory Constructor = new LayoutNodeFactory();
    public static final LayoutNodeSetter SetModifier = new LayoutNodeSetter(LayoutNodeSetter.MODIFIER);
    public static final LayoutNodeSetter SetMeasurePolicy = new LayoutNodeSetter(LayoutNodeSetter.MEASURE_POLICY);
    public static final LayoutNodeSetter SetResolvedCompositionLocals = new LayoutNodeSetter(LayoutNodeSetter.LOCALS);
    public static final LayoutNodeSetter SetCompositeKeyHash = new LayoutNodeSetter(LayoutNodeSetter.KEY_HASH);

    private ComposeUiNode() {
    }
}
