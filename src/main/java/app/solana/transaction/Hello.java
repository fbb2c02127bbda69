/*
 * Frame that carries one challenge byte array. Its hash code and text form are computed from the
 * array's contents, so Hello objects built from equal bytes hash and print alike.
 */
package app.solana.transaction;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Hello extends Frame {
    public final byte[] challenge;

    public Hello(byte[] challenge) {
        this.challenge = challenge;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Hello) && Intrinsics.areEqual(this.challenge, ((Hello) other).challenge);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.challenge);
    }

    public final String toString() {
        return "Hello(challenge=" + Arrays.toString(this.challenge) + ")";
    }
}
