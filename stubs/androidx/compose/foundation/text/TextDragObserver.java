// Stand-in: Compose's TextDragObserver.
package androidx.compose.foundation.text;

/**
 * Compose's TextDragObserver also declares onDown and onUp.
 */
public interface TextDragObserver {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
