package app.bluetooth;

import app.offline.Navigator;
import app.offline.OrderDetails;
import app.orders.Order;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Appends an OrderDetails screen for the captured order's opId. All variants do the same. Nothing
 * checks whether that opId is already on the stack, so each call adds another entry.
 */
public final class OrderDetailsStep implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Navigator navigator;
    public final Order order;

    /**
     * The argument order (variant, order, navigator) differs from the field order. Callers must follow
     * this constructor.
     */
    public OrderDetailsStep(int variant, Order order, Navigator navigator) {
        this.variant = variant;
        this.navigator = navigator;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Navigator navigator = this.navigator;
                navigator.screens.add(new OrderDetails(this.order.opId));
                return Unit.INSTANCE;
            case 1:
                Navigator navigator2 = this.navigator;
                navigator2.screens.add(new OrderDetails(this.order.opId));
                return Unit.INSTANCE;
            default:
                Navigator navigator3 = this.navigator;
                navigator3.screens.add(new OrderDetails(this.order.opId));
                return Unit.INSTANCE;
        }
    }
}
