/*
 * Holds trackDrag's state across its suspensions. scope, observer and change are the locals
 * trackDrag saves before it suspends, label records where it resumes, and result carries the value
 * it is resumed with.
 */
package ui.layout;

import app.wallet.ui.WalletUiUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventScope;
import androidx.compose.foundation.text.TextDragObserver;

public final class TrackDragContinuation extends ContinuationImpl {
    public PointerEventScope scope;
    public TextDragObserver observer;
    public PointerInputChange change;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits. It then hands this continuation back
        // to trackDrag, which has to take its state from these fields because every other
        // argument is null.
        this.label |= 0x80000000;
        return WalletUiUtils.trackDrag(null, null, null, this);
    }

    /**
     * completion is the caller's continuation, which is resumed when trackDrag finishes.
     */
    public TrackDragContinuation(Continuation completion) {
        super(completion);
    }
}
