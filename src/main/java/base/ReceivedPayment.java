/*
 * An immutable pair of an order and its arrival time, both set only by the constructor.
 */
package base;

import app.orders.Order;

/** A payment received over Bluetooth: the stored order and when it arrived. */
public final class ReceivedPayment {
    public final Order order;
    public final long receivedAt;

    public ReceivedPayment(Order order, long receivedAt) {
        this.order = order;
        this.receivedAt = receivedAt;
    }
}
