// Stand-in: Compose's ClickableElement (Modifier.clickable): keeps the click handler a tap runs.
package androidx.compose.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0<?> onClick;

    /**
     * Keeps only enabled and onClick; the library's element also takes an interaction source,
     * label and role.
     */
    public ClickableElement(boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return enabled ? "clickable" : "clickable(disabled)";
    }
}
