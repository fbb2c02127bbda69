/*
 * Turns each frame subclass into bytes by testing its runtime type in a fixed order and joining a
 * tag byte with that subclass's fields. Fields are concatenated with no lengths between them, so a
 * reader must know each field's size from the tag to split them. Each ArraysKt.plus call allocates
 * a new array and leaves the subclass arrays unchanged.
 */
package app.solana.transaction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

/** A frame the phones exchange, serialized as a type tag followed by its fields. */
public abstract class Frame {
    /**
     * Writes a one-byte type tag and then the fields of the concrete subclass. The tag alone tells
     * the message kinds apart, so each kind and variant needs its own value.
     */
    public final byte[] serialize() {
        if (this instanceof Hello) {
            Hello hello = (Hello) this;
            // Tag 1 is followed by the challenge bytes alone, with no signature.
            return ArraysKt.plus(new byte[]{1}, hello.challenge);
        } else if (this instanceof SignedCode) {
            SignedCode signed = (SignedCode) this;
            // A prefixed SignedCode gets tag 8 and a plain one gets tag 2. The fields that follow
            // are the same in both cases.
            byte tag = (byte) (signed.prefixed ? 8 : 2);
            return ArraysKt.plus(ArraysKt.plus(new byte[]{tag}, signed.message), signed.signature);
        } else if (this instanceof SignedOrder) {
            SignedOrder signedOrder = (SignedOrder) this;
            // A prefixed SignedOrder gets tag 7, otherwise tag 3.
            byte tag = (byte) (signedOrder.prefixed ? 7 : 3);
            return ArraysKt.plus(ArraysKt.plus(new byte[]{tag}, signedOrder.data), signedOrder.signature);
        } else if (this instanceof Reply) {
            Reply reply = (Reply) this;
            return ArraysKt.plus(ArraysKt.plus(new byte[]{4}, reply.data), reply.signature);
        } else if (this instanceof Receipt) {
            Receipt receipt = (Receipt) this;
            // Tag 5, then first, second and signature in that order.
            return ArraysKt.plus(
                    ArraysKt.plus(ArraysKt.plus(new byte[]{5}, receipt.first), receipt.second),
                    receipt.signature);
        } else if (this instanceof Chunk) {
            // The payload comes before index and count, so those two are always the last two
            // bytes.
            Chunk chunk = (Chunk) this;
            // Only the low eight bits of index and count are written. For example, index 257 is
            // written as 1, and 300 is written as 44.
            return ArraysKt.plus(ArraysKt.plus(new byte[]{6}, chunk.payload),
                    new byte[]{(byte) chunk.index, (byte) chunk.count});
        } else {
            // Any subclass without a branch here cannot be serialized.
            throw new NoWhenBranchMatchedException();
        }
    }
}
