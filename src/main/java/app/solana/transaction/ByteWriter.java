/*
 * Builds a byte array in call order, as buildTransaction does for the transaction message; keys go
 * in as their 32 raw bytes.
 */
package app.solana.transaction;

import java.io.ByteArrayOutputStream;

/** Appends bytes, single bytes, 32-byte keys and little-endian longs. */
public final class ByteWriter {
    private final ByteArrayOutputStream out;

    public ByteWriter(int initialCapacity) {
        this.out = new ByteArrayOutputStream(initialCapacity);
    }

    public void writeBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    /** Only the low 8 bits are written. */
    public void writeByte(int value) {
        out.write(value);
    }

    public void writeKey(PublicKey key) {
        writeBytes(key.bytes);
    }

    /**
     * Low byte first: 258 writes 02 01 followed by six zero bytes.
     */
    public void writeLong(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (i * 8)));
        }
    }

    /**
     * Returns a fresh copy, so later writes do not change it.
     */
    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
