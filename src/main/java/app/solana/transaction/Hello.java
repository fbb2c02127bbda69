package app.solana.transaction;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Hello extends AuthPayload {
    public final byte[] challenge;

    public Hello(byte[] challenge) {
        this.challenge = challenge;
    }

    /**
     * hashCode and toString both work from the array's contents, not its identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Hello) && Intrinsics.areEqual(this.challenge, ((Hello) obj).challenge);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.challenge);
    }

    public final String toString() {
        return "Hello(challenge=" + Arrays.toString(this.challenge) + ")";
    }
}
