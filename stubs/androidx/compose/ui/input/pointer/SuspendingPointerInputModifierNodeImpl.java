// Stand-in: Compose's SuspendingPointerInputModifierNodeImpl, the pointer-input node an AwaitPointerEventScope reads its current event from.
package androidx.compose.ui.input.pointer;

public class SuspendingPointerInputModifierNodeImpl {
    public PointerEvent currentEvent;
}
