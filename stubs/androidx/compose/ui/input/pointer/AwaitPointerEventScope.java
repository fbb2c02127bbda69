// Stand-in: Compose's AwaitPointerEventScope (no pointer input reaches the app here).
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.platform.AndroidViewConfiguration;

public abstract class AwaitPointerEventScope implements PointerEventScope {
    /** The pointer-input node the scope reads the current event from. */
    public SuspendingPointerInputModifierNodeImpl owner;

    public abstract Object awaitPointerEvent(PointerEventPass pass);

    public abstract AndroidViewConfiguration getViewConfiguration();
}
