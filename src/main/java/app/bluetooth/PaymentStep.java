package app.bluetooth;

import app.offline.ClearOperation;
import app.offline.OperationQueue;
import app.offline.PayOperation;
import app.offline.ReceiveOperation;
import app.offline.StartOperation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each variant makes one change to the operation queue. Variants 0, 1, 7 and any other value undo;
 * 2 and 5 call replaceWith with start; 6 calls it with clear. Variants 3 and 4 append pay or
 * receive, so earlier entries stay queued.
 */
public final class PaymentStep implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final OperationQueue $session;

    public PaymentStep(OperationQueue operationQueue, int i) {
        this.variant = i;
        this.$session = operationQueue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$session.undo();
                return Unit.INSTANCE;
            case 1:
                this.$session.undo();
                return Unit.INSTANCE;
            case 2:
                StartOperation startOperation = StartOperation.INSTANCE;
                this.$session.replaceWith(startOperation);
                return Unit.INSTANCE;
            case 3:
                PayOperation payOperation = PayOperation.INSTANCE;
                this.$session.operations.add(payOperation);
                return Unit.INSTANCE;
            case 4:
                ReceiveOperation receiveOperation = ReceiveOperation.INSTANCE;
                this.$session.operations.add(receiveOperation);
                return Unit.INSTANCE;
            case 5:
                StartOperation startOperation2 = StartOperation.INSTANCE;
                this.$session.replaceWith(startOperation2);
                return Unit.INSTANCE;
            case 6:
                ClearOperation clearOperation = ClearOperation.INSTANCE;
                this.$session.replaceWith(clearOperation);
                return Unit.INSTANCE;
            case 7:
                this.$session.undo();
                return Unit.INSTANCE;
            default:
                // Values above 7 land here and behave like 0, 1 and 7.
                this.$session.undo();
                return Unit.INSTANCE;
        }
    }
}
