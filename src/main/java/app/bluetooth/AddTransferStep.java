package app.bluetooth;

import app.offline.OperationQueue;
import app.offline.OrderOperation;
import app.orders.Order;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Appends an OrderOperation for the captured order's opId. All variants do the same. Nothing
 * checks whether that opId is already queued, so each call adds another entry.
 */
public final class AddTransferStep implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final OperationQueue $operations;
    public final Order $order;

    /**
     * The argument order (variant, order, queue) differs from the field order. Callers must follow
     * this constructor.
     */
    public AddTransferStep(int i, Order order, OperationQueue operationQueue) {
        this.variant = i;
        this.$operations = operationQueue;
        this.$order = order;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OperationQueue operationQueue = this.$operations;
                operationQueue.operations.add(new OrderOperation(this.$order.opId));
                return Unit.INSTANCE;
            case 1:
                OperationQueue operationQueue2 = this.$operations;
                operationQueue2.operations.add(new OrderOperation(this.$order.opId));
                return Unit.INSTANCE;
            default:
                OperationQueue operationQueue3 = this.$operations;
                operationQueue3.operations.add(new OrderOperation(this.$order.opId));
                return Unit.INSTANCE;
        }
    }
}
