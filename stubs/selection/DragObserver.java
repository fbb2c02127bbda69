// Stand-in: Compose's TextDragObserver; textinput.DragObserver is the same type under another name.
package selection;

public interface DragObserver {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
