// Stand-in: Compose's DragGestureDetector functions under a renamed name; no pointer input reaches the app here, so no drag starts.
package gestures;

public final class DragGestures {
    public static final float MOUSE_SLOP_FACTOR = 0.125f;

    private DragGestures() {
    }

    /** The change that passed touch slop, or null when the pointer went up first. */
    public static Object awaitSlop(pointer.AwaitScope scope, long pointerId) {
        return null;
    }

    /** Whether the drag ended with the pointer up (true) or was cancelled. */
    public static Object drag(pointer.AwaitScope scope, long pointerId, Object onDrag) {
        return Boolean.FALSE;
    }
}
