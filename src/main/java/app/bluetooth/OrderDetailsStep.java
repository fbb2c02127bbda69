/*
 * Click handler for an order row: each call pushes a details screen built from the captured
 * order's opId directly onto navigator.screens, without going through Navigator's own methods.
 */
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
    /**
     * The whole order is kept, but only its opId is ever read.
     */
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
                // opId is read at click time, so a null order throws here when tapped rather than
                // when the handler is built.
                this.navigator.screens.add(new OrderDetails(this.order.opId));
                return Unit.INSTANCE;
            case 1:
                this.navigator.screens.add(new OrderDetails(this.order.opId));
                return Unit.INSTANCE;
            default:
                this.navigator.screens.add(new OrderDetails(this.order.opId));
                return Unit.INSTANCE;
        }
    }
}
