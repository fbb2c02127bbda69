/*
 * Frame holding a payload byte array with an index and a count, stored unchecked.
 */
package app.solana.transaction;

public final class Chunk extends Frame {
    public final byte[] payload;
    public final int index;
    public final int count;

    public Chunk(int index, int count, byte[] payload) {
        this.payload = payload;
        this.index = index;
        this.count = count;
    }
}
