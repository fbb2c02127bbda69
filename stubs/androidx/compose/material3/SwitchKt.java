// Stand-in: Material 3's SwitchKt (Switch) in a short form: a switch node whose tap calls onCheckedChange with the opposite state.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange, Object modifier, boolean enabled,
            Composer composer, int changed) {
        LayoutNode node = LayoutNode.start(composer, LayoutNode.SWITCH);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        node.enabled = enabled && onCheckedChange != null;
        node.modifier = modifier;
        LayoutNode.end(composer);
    }

    public static void Switch(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, SwitchColors colors, Object interactionSource, Composer composer, int changed) {
        // Drops thumbContent, colors and interactionSource.
        Switch(checked, onCheckedChange, modifier, enabled, composer, changed);
    }
}
