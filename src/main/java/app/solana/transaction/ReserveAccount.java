/*
 * isSpent is the only logic here. It reads baseNonce and the bitmap window together, so both must
 * come from the same read of the account.
 */
package app.solana.transaction;

import kotlin.jvm.internal.Intrinsics;


/**
 * A reserve account: its amount, a requested withdrawal and its unlock time, and a bitmap of used
 * nonces above its base nonce.
 */
public final class ReserveAccount {
    public final long generation;
    public final long amount;
    public final long withdrawalRequested;
    /**
     * Unix seconds, taken from the reserve's ready-at field.
     */
    public final long unlockAt;
    public final long baseNonce;
    /**
     * Bit b of word w stands for nonce baseNonce + 64 * w + b. The array is kept as passed, not
     * copied.
     */
    public final long[] bitmap;

    /**
     * Only address is null-checked.
     */
    public ReserveAccount(PublicKey address, PublicKey mint, PublicKey owner, long generation, long amount, long withdrawalRequested, long unlockAt, long baseNonce, long[] bitmap) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.generation = generation;
        this.amount = amount;
        this.withdrawalRequested = withdrawalRequested;
        this.unlockAt = unlockAt;
        this.baseNonce = baseNonce;
        this.bitmap = bitmap;
    }

    /** True when the nonce is below the window or its bit in the window is set. */
    public final boolean isSpent(long nonce) {
        // The comparison is unsigned, so a nonce with the top bit set counts as very large, not
        // negative.
        if (Long.compareUnsigned(nonce, this.baseNonce) < 0) return true;
        // This cannot go negative, because nonce is at least baseNonce when compared unsigned. For
        // example, base 1000 and nonce 1130 give 130.
        long distance = nonce - this.baseNonce;
        // The window covers 1024 nonces, which is 16 longs of bitmap. Anything further above the
        // base is reported unspent.
        if (Long.compareUnsigned(distance, 1024L) >= 0) return false;
        // For example, a distance of 130 reads word 2, bit 2. The bitmap must hold at least 16
        // entries, or this throws.
        int index = (int) (distance / 64);
        int bit = (int) (distance % 64);
        // The unsigned shift reads bit 63 of a word correctly even when the word is negative.
        return 1 == ((this.bitmap[index] >>> bit) & 1);
    }

}
