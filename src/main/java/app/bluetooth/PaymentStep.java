package app.bluetooth;

import app.offline.Activity;
import app.offline.OperationQueue;
import app.offline.PayOperation;
import app.offline.Receive;
import app.offline.Reserve;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each variant makes one change to the operation queue. Variants 0, 1, 7 and any other value undo;
 * 2 and 5 call replaceWith with Reserve; 6 calls it with Activity. Variants 3 and 4 append pay or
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
                Reserve startOperation = Reserve.INSTANCE;
                this.$session.replaceWith(startOperation);
                return Unit.INSTANCE;
            case 3:
                PayOperation payOperation = PayOperation.INSTANCE;
                this.$session.operations.add(payOperation);
                return Unit.INSTANCE;
            case 4:
                Receive receiveOperation = Receive.INSTANCE;
                this.$session.operations.add(receiveOperation);
                return Unit.INSTANCE;
            case 5:
                Reserve startOperation2 = Reserve.INSTANCE;
                this.$session.replaceWith(startOperation2);
                return Unit.INSTANCE;
            case 6:
                Activity clearOperation = Activity.INSTANCE;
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
