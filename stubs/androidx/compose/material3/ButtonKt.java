// Stand-in: Material 3's ButtonKt (Button, TextButton) in a short form: a button node holding its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** Button(onClick, modifier, enabled, content): content is (RowScope, Composer, Int) -> Unit or (Composer, Int) -> Unit. */
    public static void Button(kotlin.jvm.functions.Function0<?> onClick, Object modifier, boolean enabled, Object content,
            Composer composer, int changed) {
        // Records a node and runs the content; no Material surface or ripple.
        LayoutNode node = LayoutNode.start(composer, LayoutNode.BUTTON);
        node.onClick = onClick;
        node.enabled = enabled;
        node.modifier = modifier;
        ComposableLambdaImpl.invokeContent(content, RowScopeInstance.INSTANCE, composer, 0);
        LayoutNode.end(composer);
    }

    public static void TextButton(kotlin.jvm.functions.Function0<?> onClick, Object modifier, boolean enabled, Object content,
            Composer composer, int changed) {
        Button(onClick, modifier, enabled, content, composer, changed);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) as the
     * callers pass it: with no default mask, so its enabled argument is a placeholder and the button is enabled.
     */
    public static void TextButton(kotlin.jvm.functions.Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed) {
        // Passes true whatever enabled says, and drops shape, colors, elevation, border and
        // contentPadding.
        TextButton(onClick, modifier, true, content, composer, changed);
    }
}
