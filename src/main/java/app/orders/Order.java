/*
 * Holds one stored payment order as an immutable value: the raw transfer message and its
 * signature, the parsed counterparty, amount, nonce and generation, the channel, direction, text
 * flag, status with optional reason and transaction signature, and millisecond timestamps.
 * OrderDatabase.fromCursor builds it from one row of the orders table, so each field mirrors a
 * column there. equals and hashCode cover every field, and toString prints the byte arrays element
 * by element.
 */
package app.orders;

import app.solana.transaction.PublicKey;


import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Order {
    /**
     * Raw transfer message bytes; the database derives opId as the hex SHA-256 of these bytes and
     * parses counterparty, amount, nonce and generation from them.
     */
    public final byte[] message;
    public final byte[] sig;
    /**
     * The other party: the transfer's recipient when outgoing, its sender when incoming.
     */
    public final PublicKey counterparty;
    public final long amount;
    public final long nonce;
    public final long generation;
    public final String channel;
    public final String opId;
    public final boolean outgoing;
    public final boolean text;
    /**
     * Never null when built by fromCursor, which maps unknown stored values to FAILED.
     */
    public final PaymentStatus status;
    /**
     * May be null, as may txSig; both come from nullable columns.
     */
    public final String reason;
    public final String txSig;
    /**
     * createdAt and updatedAt are System.currentTimeMillis values; sentAt and deliveredAt read 0
     * from the column defaults until a value is stored.
     */
    public final long createdAt;
    public final long updatedAt;
    public final long sentAt;
    public final long deliveredAt;

    public Order(
            String opId,
            boolean outgoing,
            byte[] message,
            byte[] sig,
            PublicKey counterparty,
            long amount,
            long nonce,
            long generation,
            String channel,
            PaymentStatus status,
            String reason,
            String txSig,
            long createdAt,
            long updatedAt,
            long sentAt,
            long deliveredAt,
            boolean text) {
        this.opId = opId;
        this.outgoing = outgoing;
        this.message = message;
        this.sig = sig;
        this.counterparty = counterparty;
        this.amount = amount;
        this.nonce = nonce;
        this.generation = generation;
        this.channel = channel;
        this.status = status;
        this.reason = reason;
        this.txSig = txSig;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sentAt = sentAt;
        this.deliveredAt = deliveredAt;
        this.text = text;
    }

    @Override
    public final String toString() {
        return "Order(opId=" + this.opId + ", outgoing=" + this.outgoing + ", message=" + java.util.Arrays.toString(this.message) + ", sig=" + java.util.Arrays.toString(this.sig) + ", counterparty=" + this.counterparty + ", amount=" + this.amount + ", nonce=" + this.nonce + ", generation=" + this.generation + ", channel=" + this.channel + ", status=" + this.status + ", reason=" + this.reason + ", txSig=" + this.txSig + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", sentAt=" + this.sentAt + ", deliveredAt=" + this.deliveredAt + ", text=" + this.text + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. opId, channel and status are dereferenced directly
        // and throw NullPointerException if null, while reason and txSig add 0 when null.
        int result = this.opId.hashCode();
        result = 31 * result + Boolean.hashCode(this.outgoing);
        // Arrays are hashed by content, and counterparty by its bytes, so equal content gives
        // equal hashes.
        result = 31 * result + java.util.Arrays.hashCode(this.message);
        result = 31 * result + java.util.Arrays.hashCode(this.sig);
        result = 31 * result + java.util.Arrays.hashCode(this.counterparty.bytes);
        result = 31 * result + Long.hashCode(this.amount);
        result = 31 * result + Long.hashCode(this.nonce);
        result = 31 * result + Long.hashCode(this.generation);
        result = 31 * result + this.channel.hashCode();
        result = 31 * result + this.status.hashCode();
        result = 31 * result + (this.reason == null ? 0 : this.reason.hashCode());
        result = 31 * result + (this.txSig == null ? 0 : this.txSig.hashCode());
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + Long.hashCode(this.updatedAt);
        result = 31 * result + Long.hashCode(this.sentAt);
        result = 31 * result + Long.hashCode(this.deliveredAt);
        result = 31 * result + Boolean.hashCode(this.text);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        Order that = (Order) other;
        if (!Intrinsics.areEqual(this.opId, that.opId)) {
            return false;
        }
        if (this.outgoing != that.outgoing) {
            return false;
        }
        // Intrinsics.areEqual falls back to the arrays' own equals, which is reference identity,
        // so two orders holding distinct arrays with identical bytes compare unequal here even
        // though their hashes match.
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sig, that.sig)) {
            return false;
        }
        // counterparty is compared with PublicKey.equals, whereas hashCode hashes its bytes.
        if (!Intrinsics.areEqual(this.counterparty, that.counterparty)) {
            return false;
        }
        if (this.amount != that.amount) {
            return false;
        }
        if (this.nonce != that.nonce) {
            return false;
        }
        if (this.generation != that.generation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, that.channel)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txSig, that.txSig)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (this.sentAt != that.sentAt) {
            return false;
        }
        if (this.deliveredAt != that.deliveredAt) {
            return false;
        }
        if (this.text != that.text) {
            return false;
        }
        return true;
    }
}
