package app.solana.transaction;

/** Reassembly buffer with one slot per chunk and the time it was created. */
public final class ChunkBuffer {
    public final int capacity;
    public final byte[][] chunks;
    public long createdAt;

    /**
     * Every slot starts null until its chunk arrives. createdAt is wall-clock milliseconds taken
     * at construction.
     */
    public ChunkBuffer(int capacity) {
        this.capacity = capacity;
        this.chunks = new byte[capacity][];
        this.createdAt = System.currentTimeMillis();
    }
}
