/*
 * EffectSetup's order list uses this as its key function. Because of the cast, every item must be
 * an Order, or invoke throws ClassCastException.
 */
package app.bluetooth;

import app.orders.Order;
import kotlin.jvm.functions.Function1;

/**
 * The key of one row of a lazy order list: the order's opId, so a row keeps its state when orders
 * above it come and go. Kind 0 is the only one.
 */
public final class OrderKey implements Function1 {
    public final int kind;

    public OrderKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((Order) item).opId;
    }
}
