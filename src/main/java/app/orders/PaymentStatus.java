/*
 * Lists the six states an order can be in, each with the text written to storage and whether it is
 * final; ENTRIES gives them in declaration order.
 */
package app.orders;

import java.util.List;

/** An order's status. Screens read the ordinal (3 sent, 4 confirmed, 5 failed): keep this order. */
public enum PaymentStatus {
    SIGNED("signed", false),
    DELIVERED("delivered", false),
    WAITING("waiting", false),
    SENT("sent", false),
    CONFIRMED("confirmed", true),
    FAILED("failed", true);

    /**
     * Built once from values() by List.of, so it is unmodifiable and add or remove throws.
     */
    public static final List<PaymentStatus> ENTRIES = List.of(values());

    /** The value stored in the status column. */
    public final String dbValue;
    /** True once the order can no longer change: confirmed or failed. */
    public final boolean terminal;

    PaymentStatus(String dbValue, boolean terminal) {
        this.dbValue = dbValue;
        this.terminal = terminal;
    }

    public boolean isFinal() {
        return terminal;
    }
}
