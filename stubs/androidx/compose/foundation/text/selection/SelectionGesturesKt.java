// Stand-in: Compose's SelectionGesturesKt, here only the home of its mouse-drag selection lambda; no pointer input reaches the app here.
package androidx.compose.foundation.text.selection;

public final class SelectionGesturesKt {
    private SelectionGesturesKt() {
    }

    public static final class MouseDragSelection {
        /**
         * Ignores its arguments; does no dragging.
         */
        public MouseDragSelection(MouseSelectionObserver observer, int kind, SelectionAdjustment adjustment) {
        }
    }
}
