package ui.layout;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.foundation.text.TextDragObserver;

public final class StateCallback extends Lambda implements Function1 {
    public final int kind;
    public final TextDragObserver target;

    public StateCallback(TextDragObserver target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 expects a PointerInputChange. It reports the position delta to onDrag and then
        // consumes the change. Any other kind expects an Offset and passes its packed value to
        // onStart.
        switch (this.kind) {
            case 0:
                // An argument that does not match the kind throws ClassCastException.
                PointerInputChange state = (PointerInputChange) object;
                long intensity = PointerEventKt.positionChangeInternal(state, false);
                this.target.onDrag(intensity);
                state.consume();
                return Unit.INSTANCE;
            default:
                long observed = ((Offset) object).packedValue;
                this.target.onStart(observed);
                return Unit.INSTANCE;
        }
    }
}
