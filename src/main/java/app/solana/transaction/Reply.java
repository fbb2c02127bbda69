/*
 * Frame pairing a data byte array with a signature byte array, stored unchecked.
 */
package app.solana.transaction;

public final class Reply extends Frame {
    public final byte[] data;
    public final byte[] signature;

    public Reply(byte[] data, byte[] signature) {
        this.data = data;
        this.signature = signature;
    }
}
