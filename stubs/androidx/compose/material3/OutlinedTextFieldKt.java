// Stand-in: Material 3's OutlinedTextFieldKt (OutlinedTextField) in a short form: a field node with its value, label, placeholder and onValueChange.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, label, placeholder, singleLine); typing calls onValueChange with the whole new text. */
    public static void OutlinedTextField(String value, kotlin.jvm.functions.Function1<?, ?> onValueChange, Object modifier, boolean enabled,
            String label, String placeholder, boolean singleLine, Composer composer, int changed) {
        // Ignores singleLine and draws nothing; label and placeholder are strings, not composable
        // slots.
        LayoutNode node = LayoutNode.start(composer, LayoutNode.FIELD);
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.label = label;
        node.placeholder = placeholder;
        node.modifier = modifier;
        LayoutNode.end(composer);
    }
}
