// Stand-in: Compose's ComposeUiNode.Companion under a renamed name; INSTANCE is the companion (only null-checked).
package node;

public final class ColorTokens {
    public static final Object INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ColorTokens() {
    }
}
