/*
 * Holds a challenge frame's bytes exactly as passed to the constructor.
 */
package app.solana.transaction;

/** A challenge frame; it is not a payment. */
public final class Challenge extends Frame {
    public final byte[] data;

    public Challenge(byte[] data) {
        this.data = data;
    }
}
