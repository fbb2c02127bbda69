package app.bluetooth;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.offline.OperationQueue;
import app.offline.Operation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 fills the draw scope with the owner's brush. Other kinds hand the event to the owner
 * queue's replaceWith.
 */
public final class DrawAction implements Function1 {
    public final int kind;
    public final Object owner;

    public DrawAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope) event;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                Brush brush = (Brush) owner;
                DrawScope.drawRect(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            default:
                // For any kind but 0, owner must be an OperationQueue and event an Operation,
                // or the casts fail.
                Operation operation = (Operation) event;
                Intrinsics.checkNotNullParameter(operation, "it");
                OperationQueue queue = (OperationQueue) owner;
                queue.replaceWith(operation);
                return Unit.INSTANCE;
        }
    }
}
