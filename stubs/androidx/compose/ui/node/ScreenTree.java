// Stand-in: Compose's UI test API (onNodeWithText, performClick, performTextReplacement, printToString) for runs and tests: prints the current screen as indented text, finds a node by its text, taps it, types into a field, presses Back.
package androidx.compose.ui.node;

import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screen of one composition. A tap or typing goes through the node's own handlers; the state
 * writes they make recompose on the main looper, so run the looper (under Robolectric,
 * shadowOf(getMainLooper()).idle()) before reading the screen again, or call {@link #recompose()}.
 */
public final class ScreenTree {
    private final Recomposer recomposer;

    private ScreenTree(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    /** The screen of the content set on the activity (androidx.activity.compose.ComponentActivityKt.setContent). */
    public static ScreenTree of(Object activity) {
        Recomposer recomposer = Recomposer.forOwner(activity);
        if (recomposer == null) {
            throw new IllegalStateException("No content is set on " + activity);
        }
        return new ScreenTree(recomposer);
    }

    public LayoutNode root() {
        // Returns the tree as last composed, without applying pending state writes first, unlike
        // Compose's test rule, which waits for idle before each node lookup or action.
        return recomposer.rootNode();
    }

    /** Runs a recomposition that is waiting on the main looper now. */
    public void recompose() {
        recomposer.recomposeNow();
    }

    // ------------------------------------------------------------------ print

    /**
     * The screen as indented text, one line per thing a person sees or uses: Text "…", Button
     * "…", Switch on/off, Field "label" = "value", Image "…", View …, Clickable "…" (a clickable
     * row), and containers such as List or Dialog with what is in them indented below. Disabled
     * controls say (disabled). Plain layout nodes are not shown; their content is.
     */
    public String print() {
        // Compose's printToString prints the semantics tree instead, each node with its id, its
        // bounds in pixels and its semantics properties.
        StringBuilder out = new StringBuilder();
        for (LayoutNode child : root().children) {
            print(child, 0, out);
        }
        return out.toString();
    }

    private static void print(LayoutNode node, int depth, StringBuilder out) {
        String line = describe(node);
        boolean leaf = isLeaf(node);
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
        }
        if (!leaf) {
            int inner = line != null ? depth + 1 : depth;
            for (LayoutNode child : node.children) {
                print(child, inner, out);
            }
        }
    }

    /** Buttons and clickable rows show their texts on their own line, so what is under them is not printed again. */
    private static boolean isLeaf(LayoutNode node) {
        return LayoutNode.BUTTON.equals(node.kind) || (node.kind == null && node.clickable() != null);
    }

    /** One line describing the node, or null for a plain layout node. */
    public static String describe(LayoutNode node) {
        String kind = node.kind;
        String state = node.isEnabled() ? "" : " (disabled)";
        if (kind == null) {
            return node.clickable() != null ? "Clickable " + quote(node.mergedText()) + state : null;
        }
        switch (kind) {
            case LayoutNode.ROOT:
                return null;
            case LayoutNode.TEXT:
                return "Text " + quote(node.text) + (node.clickable() != null ? " [clickable]" : "") + state;
            case LayoutNode.BUTTON:
                return "Button " + quote(node.mergedText()) + state;
            case LayoutNode.SWITCH:
                return "Switch " + (node.checked ? "on" : "off") + state;
            case LayoutNode.FIELD: {
                String name = node.label != null ? node.label : node.placeholder;
                String value = node.value == null ? "" : node.value;
                String hint = value.isEmpty() && node.placeholder != null && node.label != null
                        ? " (placeholder " + quote(node.placeholder) + ")" : "";
                return "Field " + quote(name) + " = " + quote(value) + hint + state;
            }
            case LayoutNode.IMAGE:
                return "Image " + quote(node.description);
            case LayoutNode.VIEW:
                return "View " + (node.view == null ? "-" : node.view.getClass().getSimpleName());
            default: {
                String name = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
                return name + (node.text != null ? " " + quote(node.text) : "") + state;
            }
        }
    }

    private static String quote(String text) {
        return text == null ? "-" : "\"" + text + "\"";
    }

    // ------------------------------------------------------------------ find

    /** Every node of the screen, parents before children. */
    public List<LayoutNode> nodes() {
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode child : root().children) {
            collect(child, out);
        }
        return out;
    }

    private static void collect(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.children) {
            collect(child, out);
        }
    }

    /**
     * The first node whose text, field label or placeholder, image description or (for a button
     * or clickable row) merged text equals text; failing that, the first that starts with it, then the
     * first that contains it; else null.
     */
    public LayoutNode findOrNull(String text) {
        // Tries exact, then prefix, then substring matches, and takes the first node in
        // parent-before-child order; Compose's onNodeWithText by default accepts only an exact
        // match and fails on use unless exactly one node matches.
        List<LayoutNode> all = nodes();
        for (LayoutNode node : all) {
            for (String name : names(node)) {
                if (name.equals(text)) {
                    return node;
                }
            }
        }
        for (LayoutNode node : all) {
            for (String name : names(node)) {
                if (name.startsWith(text)) {
                    return node;
                }
            }
        }
        for (LayoutNode node : all) {
            for (String name : names(node)) {
                if (name.contains(text)) {
                    return node;
                }
            }
        }
        return null;
    }

    /** Like {@link #findOrNull}, but fails with the screen printed when nothing matches. */
    public LayoutNode find(String text) {
        LayoutNode node = findOrNull(text);
        if (node == null) {
            throw new IllegalStateException("Nothing shows \"" + text + "\" on the screen:\n" + print());
        }
        return node;
    }

    public boolean has(String text) {
        return findOrNull(text) != null;
    }

    private static List<String> names(LayoutNode node) {
        List<String> names = new ArrayList<>();
        if (node.text != null) {
            names.add(node.text);
        }
        if (node.label != null) {
            names.add(node.label);
        }
        if (node.placeholder != null) {
            names.add(node.placeholder);
        }
        if (node.description != null) {
            names.add(node.description);
        }
        if (isLeaf(node)) {
            names.add(node.mergedText());
        }
        return names;
    }

    // ------------------------------------------------------------------ act

    /** Taps the node showing text (see {@link #tap(LayoutNode)}). */
    public void tap(String text) {
        tap(find(text));
    }

    /**
     * Taps a node: the nearest button, switch or clickable at or above it runs its handler (a
     * switch gets the opposite of its state). A node with none above it taps the one control in
     * the smallest container around it that holds exactly one (a label beside its switch).
     */
    @SuppressWarnings("unchecked")
    public void tap(LayoutNode node) {
        LayoutNode target = actionableFor(node);
        if (target == null) {
            throw new IllegalStateException("Nothing to tap at " + describe(node) + ":\n" + print());
        }
        // A disabled target throws here; Compose's performClick raises no error for a disabled
        // node, and the click simply goes unhandled.
        if (!target.isEnabled()) {
            throw new IllegalStateException(describe(target) + " is disabled");
        }
        // Handlers are called directly here; Compose's performClick instead injects a touch down
        // and up at the centre of the node's bounds and leaves it to the pointer input to react.
        if (LayoutNode.SWITCH.equals(target.kind)) {
            ((Function1<Object, Object>) target.onCheckedChange).invoke(!target.checked);
        } else if (LayoutNode.BUTTON.equals(target.kind) && target.onClick != null) {
            ((Function0<?>) target.onClick).invoke();
        } else {
            target.clickable().onClick.invoke();
        }
    }

    private static LayoutNode actionableFor(LayoutNode node) {
        for (LayoutNode at = node; at != null; at = at.parent) {
            if (at.isActionable()) {
                return at;
            }
        }
        for (LayoutNode around = node.parent; around != null; around = around.parent) {
            List<LayoutNode> found = new ArrayList<>();
            actionables(around, found);
            if (found.size() == 1) {
                return found.get(0);
            }
            if (found.size() > 1) {
                return null;
            }
        }
        return null;
    }

    private static void actionables(LayoutNode node, List<LayoutNode> out) {
        if (node.isActionable()) {
            out.add(node);
            return;
        }
        for (LayoutNode child : node.children) {
            actionables(child, out);
        }
    }

    /**
     * Types into a field: replaces its text with text through its onValueChange. The field is the
     * one whose label or placeholder is label (or the field nearest to the node showing label);
     * with label null, the only field on the screen.
     */
    public void type(String label, String text) {
        type(fieldFor(label), text);
    }

    @SuppressWarnings("unchecked")
    public void type(LayoutNode field, String text) {
        if (!LayoutNode.FIELD.equals(field.kind)) {
            throw new IllegalStateException(describe(field) + " is not a text field");
        }
        if (!field.enabled) {
            throw new IllegalStateException(describe(field) + " is disabled");
        }
        ((Function1<Object, Object>) field.onValueChange).invoke(text);
    }

    private LayoutNode fieldFor(String label) {
        List<LayoutNode> fields = new ArrayList<>();
        for (LayoutNode node : nodes()) {
            if (LayoutNode.FIELD.equals(node.kind)) {
                fields.add(node);
            }
        }
        if (label == null) {
            if (fields.size() == 1) {
                return fields.get(0);
            }
            throw new IllegalStateException(fields.size() + " text fields on the screen; name one:\n" + print());
        }
        for (LayoutNode field : fields) {
            if (label.equals(field.label) || label.equals(field.placeholder)) {
                return field;
            }
        }
        LayoutNode shown = find(label);
        for (LayoutNode around = shown; around != null; around = around.parent) {
            List<LayoutNode> inside = new ArrayList<>();
            for (LayoutNode field : fields) {
                for (LayoutNode up = field; up != null; up = up.parent) {
                    if (up == around) {
                        inside.add(field);
                        break;
                    }
                }
            }
            if (!inside.isEmpty()) {
                return inside.get(0);
            }
        }
        throw new IllegalStateException("No text field for \"" + label + "\":\n" + print());
    }

    /** Presses the system Back button: the innermost enabled BackHandler takes it, else the activity's onBackPressed. */
    public void pressBack() {
        if (!androidx.activity.compose.BackHandlerKt.dispatchBack() && recomposer.owner instanceof android.app.Activity) {
            ((android.app.Activity) recomposer.owner).onBackPressed();
        }
    }
}
