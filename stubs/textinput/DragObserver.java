// Stand-in: Compose's TextDragObserver under a renamed name (the same type as selection.DragObserver).
package textinput;

public interface DragObserver extends selection.DragObserver {
}
