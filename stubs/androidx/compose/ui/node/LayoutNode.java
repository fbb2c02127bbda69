// Stand-in: Compose's LayoutNode: one node of the screen, keeping what a person sees and uses (text, kind, enabled/checked, a field's value, its handlers), no layout or drawing.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

public final class LayoutNode implements ComposeUiNode {
    public static final String ROOT = "root";
    public static final String TEXT = "text";
    public static final String BUTTON = "button";
    public static final String SWITCH = "switch";
    public static final String FIELD = "field";
    public static final String IMAGE = "image";
    public static final String VIEW = "view";
    public static final String LIST = "list";
    public static final String DIALOG = "dialog";

    /** What the node is (one of the constants above, or any name a composable gives); null for a plain layout node. */
    public String kind;
    public String text;
    public Object style;
    /** A button's click handler (a Function0). */
    public Object onClick;
    public boolean enabled = true;
    /** A switch's state. */
    public boolean checked;
    /** A switch's handler (a Function1 of the new Boolean). */
    public Object onCheckedChange;
    /** A text field's text, label, placeholder and handler (a Function1 of the new String). */
    public String value;
    public String label;
    public String placeholder;
    public Object onValueChange;
    /** An image's description and what it shows (e.g. the encoded text and its QR matrix). */
    public String description;
    public Object payload;
    /** An AndroidView's view. */
    public android.view.View view;

    public Object modifier;

    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();

    /**
     * Opens a leaf or container node of the given kind at the current position (inside its own
     * group keyed by kind, so nodes of different kinds are never mixed up) and returns it; set its
     * fields, compose its children, then call {@link #end}.
     */
    public static LayoutNode start(Composer composer, String kind) {
        composer.startReplaceGroup(kind == null ? 0 : kind.hashCode());
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        LayoutNode node = (LayoutNode) composer.currentNode();
        node.kind = kind;
        return node;
    }

    /** Closes the node opened by {@link #start}. */
    public static void end(Composer composer) {
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The click handler of a modifier.clickable on this node, if it has one. */
    public androidx.compose.foundation.ClickableElement clickable() {
        if (!(modifier instanceof ModifierNodeElement)) {
            return null;
        }
        for (ModifierNodeElement element : ((ModifierNodeElement) modifier).elements()) {
            if (element instanceof androidx.compose.foundation.ClickableElement) {
                return (androidx.compose.foundation.ClickableElement) element;
            }
        }
        return null;
    }

    /** Whether a tap does something here: a button, a switch or a clickable modifier. */
    public boolean isActionable() {
        return BUTTON.equals(kind) || SWITCH.equals(kind) || clickable() != null;
    }

    /** Whether this node takes taps now. */
    public boolean isEnabled() {
        androidx.compose.foundation.ClickableElement click = clickable();
        if (BUTTON.equals(kind) || SWITCH.equals(kind) || FIELD.equals(kind)) {
            return enabled;
        }
        return click == null || click.enabled;
    }

    /** The texts of this node and the nodes under it, in order, joined by spaces. */
    public String mergedText() {
        StringBuilder out = new StringBuilder();
        appendTexts(this, out);
        return out.toString();
    }

    private static void appendTexts(LayoutNode node, StringBuilder out) {
        if (node.text != null && !node.text.isEmpty()) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(node.text);
        }
        for (LayoutNode child : node.children) {
            appendTexts(child, out);
        }
    }

    @Override
    public String toString() {
        return ScreenTree.describe(this);
    }
}
