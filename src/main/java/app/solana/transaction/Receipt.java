/*
 * Holds three byte arrays as given; Frame.serialize writes them after tag 5 with nothing between
 * them.
 */
package app.solana.transaction;

/** A receipt frame of three byte fields, written in order. */
public final class Receipt extends Frame {
    public final byte[] first;
    public final byte[] second;
    public final byte[] signature;

    public Receipt(byte[] first, byte[] second, byte[] signature) {
        this.first = first;
        this.second = second;
        this.signature = signature;
    }
}
