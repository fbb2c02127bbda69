/*
 * Immutable record tying a 32-byte public key to a network number, a label and a reserves list,
 * with value equality. Two identities match only when key bytes, network, label and reserves all
 * compare equal.
 */
package app.solana.transaction;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Identity {
    public final PublicKey pubkey;
    public final int network;
    public final String label;
    public final Object reserves;

    public Identity(PublicKey pubkey, int network, String label, List reserves) {
        Intrinsics.checkNotNullParameter(pubkey, "pubkey");
        this.pubkey = pubkey;
        this.network = network;
        this.label = label;
        this.reserves = reserves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Identity)) return false;
        Identity that = (Identity) other;
        if (!Intrinsics.areEqual(this.pubkey, that.pubkey)) return false;
        if (this.network != that.network) return false;
        if (!this.label.equals(that.label)) return false;
        return this.reserves.equals(that.reserves);
    }

    @Override
    public final int hashCode() {
        // Hashes the key's byte contents rather than the key object, so it agrees with
        // PublicKey.equals. The fields are folded in with multiplier 31, and reserves is added
        // last.
        return reserves.hashCode() + ((label.hashCode() + (Arrays.hashCode(pubkey.bytes) * 31 + network) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "Identity(pubkey=" + pubkey + ", network=" + network + ", label=" + label + ", reserves=" + reserves + ")";
    }

}
