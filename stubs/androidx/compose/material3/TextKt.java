// Stand-in: Material 3's TextKt (Text) in a short form: shows a text node.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class TextKt {
    private TextKt() {
    }

    /** Text(text, modifier, style): a "text" node; a clickable modifier makes it tappable. */
    public static void Text(String text, Object modifier, Object style, Composer composer, int changed) {
        LayoutNode node = LayoutNode.start(composer, LayoutNode.TEXT);
        node.text = text;
        node.style = style;
        node.modifier = modifier;
        LayoutNode.end(composer);
    }

    /** Text(text, modifier, color, fontSize, …, style) with its defaults mask, as the callers pass it: the same text node. */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        // Drops color, fontSize and every other styling argument; only text, modifier and style
        // reach the node.
        Text(text, modifier, style, composer, changed);
    }
}
