/*
 * Wraps a TextDragObserver as a one-argument function so it can serve as either of two handlers.
 * Kind 0 feeds pointer moves to onDrag, and any other kind passes a start position to onStart. The
 * kind is fixed at construction, so each instance only ever takes one argument type.
 */
package ui.layout;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.foundation.text.TextDragObserver;

public final class TextDragCallback extends Lambda implements Function1 {
    public final int kind;
    public final TextDragObserver observer;

    public TextDragCallback(TextDragObserver observer, int kind) {
        super(1);
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 expects a PointerInputChange. It reports the position delta to onDrag and then
        // consumes the change. Any other kind expects an Offset and passes its packed value to
        // onStart.
        switch (this.kind) {
            case 0:
                // An argument that does not match the kind throws ClassCastException.
                PointerInputChange change = (PointerInputChange) object;
                // With false passed, a change that another handler already consumed gives a zero
                // delta, so the observer only moves for unconsumed input.
                long delta = PointerEventKt.positionChangeInternal(change, false);
                this.observer.onDrag(delta);
                // Consuming after onDrag marks the move as handled for handlers that see it later.
                change.consume();
                return Unit.INSTANCE;
            default:
                // The Offset's two floats are packed into this one long, which onStart takes as
                // is.
                long offset = ((Offset) object).packedValue;
                this.observer.onStart(offset);
                return Unit.INSTANCE;
        }
    }
}
