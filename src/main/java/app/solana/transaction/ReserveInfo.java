/*
 * Immutable snapshot of a reserve for one mint: its generation, the next nonce to use, the amount
 * and the checkedAt timestamp, with value equality over all five fields.
 */
package app.solana.transaction;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** A reserve's mint, generation, next nonce and amount, with the time it was checked. */
public final class ReserveInfo {
    public final PublicKey mint;
    public final long generation;
    public final long nextNonce;
    public final long amount;
    public final long checkedAt;

    public ReserveInfo(PublicKey mint, long generation, long nextNonce, long amount, long checkedAt) {
        this.mint = mint;
        this.generation = generation;
        this.nextNonce = nextNonce;
        this.amount = amount;
        this.checkedAt = checkedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReserveInfo)) return false;
        ReserveInfo that = (ReserveInfo) other;
        if (!Intrinsics.areEqual(this.mint, that.mint)) return false;
        if (this.generation != that.generation) return false;
        if (this.nextNonce != that.nextNonce) return false;
        if (this.amount != that.amount) return false;
        // checkedAt takes part in equality, so two snapshots with the same mint, generation, nonce
        // and amount but read at different times are unequal.
        return this.checkedAt == that.checkedAt;
    }

    @Override
    public final int hashCode() {
        // Uses the mint's byte contents, matching PublicKey's content-based equality. The longs
        // are folded in with factor 31, and checkedAt is added last without a further multiply.
        int result = Arrays.hashCode(mint.bytes);
        result = (result * 31 + Long.hashCode(generation)) * 31;
        result = (result + Long.hashCode(nextNonce)) * 31;
        result = (result + Long.hashCode(amount)) * 31;
        return Long.hashCode(checkedAt) + result;
    }

    @Override
    public final String toString() {
        return "ReserveInfo(mint=" + mint + ", generation=" + generation + ", nextNonce=" + nextNonce + ", amount=" + amount + ", checkedAt=" + checkedAt + ")";
    }
}
