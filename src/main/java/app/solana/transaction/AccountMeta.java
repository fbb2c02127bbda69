/*
 * Describes one account that an instruction touches: its public key, whether it must sign, and
 * whether it may be written. Instances are immutable and reject a null key at construction. They
 * compare by the key and both flags.
 */
package app.solana.transaction;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMeta {
    public final PublicKey pubkey;
    public final boolean isSigner;
    public final boolean isWritable;

    public AccountMeta(PublicKey pubkey, boolean isSigner, boolean isWritable) {
        Intrinsics.checkNotNullParameter(pubkey, "pubkey");
        this.pubkey = pubkey;
        this.isSigner = isSigner;
        this.isWritable = isWritable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountMeta)) {
            return false;
        }
        AccountMeta that = (AccountMeta) other;
        return Intrinsics.areEqual(this.pubkey, that.pubkey) && this.isSigner == that.isSigner && this.isWritable == that.isWritable;
    }

    public final int hashCode() {
        // Combines the parts with the usual 31 multiplier: ((hash of key bytes) * 31 +
        // hash(isSigner)) * 31 + hash(isWritable). The key contributes through its byte contents,
        // not its identity.
        return Boolean.hashCode(this.isWritable) + (Arrays.hashCode(this.pubkey.bytes) * 31 + Boolean.hashCode(this.isSigner)) * 31;
    }

    public final String toString() {
        return "AccountMeta(pubkey=" + this.pubkey + ", isSigner=" + this.isSigner + ", isWritable=" + this.isWritable + ")";
    }
}
