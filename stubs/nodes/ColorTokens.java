// Stand-in: Compose's ComposeUiNode.Companion under a renamed name; tokens is the companion (only null-checked).
package nodes;

public final class ColorTokens {
    public static final Object tokens = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ColorTokens() {
    }
}
