/*
 * Immutable transfer order naming a network, program, sender, mint, generation, nonce, recipient
 * and amount. serialize turns these fields into a fixed-layout byte message. Equality and hashing
 * cover all eight fields and compare keys by their bytes.
 */
package app.solana.transaction;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** A transfer order and its serialized form. */
public final class TransferOrder {
    public static final int VERSION = 0;

    public final int network;
    public final PublicKey programId;
    public final PublicKey from;
    public final PublicKey mint;
    public final long generation;
    public final long nonce;
    public final PublicKey to;
    public final long amount;

    public TransferOrder(int network, PublicKey programId, PublicKey from, PublicKey mint, long generation, long nonce, PublicKey to, long amount) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(mint, "mint");
        Intrinsics.checkNotNullParameter(to, "to");
        this.network = network;
        this.programId = programId;
        this.from = from;
        this.mint = mint;
        this.generation = generation;
        this.nonce = nonce;
        this.to = to;
        this.amount = amount;
    }

    public final byte[] serialize() {
        ByteWriter writer = new ByteWriter(0);
        // The fields are written in a fixed order, so moving or dropping any write changes every
        // message produced. The order is the ZERO tag, two constant bytes, the network, the
        // program, sender and mint keys, the generation and nonce, the recipient key, then the
        // amount.
        writer.writeBytes(ProtocolConstants.ZERO_TAG);
        // The two bytes of value 1 sit right after the 4-byte UTF-8 tag, at offsets 4 and 5, and
        // both are written for every order.
        writer.writeByte(1);
        writer.writeByte(1);
        writer.writeByte(this.network);
        writer.writeKey(this.programId);
        writer.writeKey(this.from);
        writer.writeKey(this.mint);
        writer.writeLong(this.generation);
        writer.writeLong(this.nonce);
        writer.writeKey(this.to);
        writer.writeLong(this.amount);
        return writer.toByteArray();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferOrder)) return false;
        TransferOrder that = (TransferOrder) other;
        if (this.network != that.network) return false;
        if (!Intrinsics.areEqual(this.programId, that.programId)) return false;
        if (!Intrinsics.areEqual(this.from, that.from)) return false;
        if (!Intrinsics.areEqual(this.mint, that.mint)) return false;
        if (this.generation != that.generation) return false;
        if (this.nonce != that.nonce) return false;
        if (!Intrinsics.areEqual(this.to, that.to)) return false;
        return this.amount == that.amount;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals. Each key contributes Arrays.hashCode of its
        // bytes, and each long contributes Long.hashCode, with a factor of 31 between fields.
        int result = Integer.hashCode(network) * 31;
        result = (Arrays.hashCode(programId.bytes) + result) * 31;
        result = (Arrays.hashCode(from.bytes) + result) * 31;
        result = (((Arrays.hashCode(mint.bytes) + result) * 31 + Long.hashCode(generation)) * 31 + Long.hashCode(nonce)) * 31;
        result = (Arrays.hashCode(to.bytes) + result) * 31;
        return Long.hashCode(amount) + result;
    }

    @Override
    public final String toString() {
        return "TransferOrder(network=" + network + ", programId=" + programId + ", from=" + from + ", mint=" + mint + ", generation=" + generation + ", nonce=" + nonce + ", to=" + to + ", amount=" + amount + ")";
    }
}
