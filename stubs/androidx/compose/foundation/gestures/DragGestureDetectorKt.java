// Stand-in: Compose's DragGestureDetectorKt; no pointer input reaches the app here, so no drag starts.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class DragGestureDetectorKt {
    public static final float MOUSE_SLOP_FACTOR = 0.125f;

    private DragGestureDetectorKt() {
    }

    /** The change that passed touch slop, or null when the pointer went up first. */
    public static Object awaitTouchSlopOrCancellation(AwaitPointerEventScope scope, long pointerId) {
        // Always null here, as if the pointer went up, and drag always gives false; the library's
        // versions wait on pointer events.
        return null;
    }

    /** Whether the drag ended with the pointer up (true) or was cancelled. */
    public static Object drag(AwaitPointerEventScope scope, long pointerId, Object onDrag) {
        return Boolean.FALSE;
    }
}
