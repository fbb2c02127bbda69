/*
 * Wraps exactly 32 key bytes, which are compared and hashed by content and shown as base58.
 */
package app.solana.transaction;

import java.util.Arrays;
import kotlin.text.Charsets;

/** A 32-byte Solana public key. */
public final class PublicKey {
    public static final PublicKey ZERO = new PublicKey(new byte[32]);

    public static final byte[] PDA_MARKER = "ProgramDerivedAddress".getBytes(Charsets.UTF_8);
    public final byte[] bytes;

    public PublicKey(byte[] bytes) {
        this.bytes = bytes;
        // The array is stored before the length check, but a wrong length still throws, so no
        // instance holding other than 32 bytes is returned.
        if (bytes.length != 32) {
            throw new IllegalArgumentException("public key must be 32 bytes");
        }
    }

    public final String shortened(int leading, int trailing) {
        String text = toBase58();
        int length = text.length();
        // Both counts are clamped to the text length. For a 44-character key, shortened(4, 4)
        // keeps characters 0 to 3, an ellipsis and the last four characters. Counts above 44
        // repeat the whole string on each side of the ellipsis.
        return text.substring(0, Math.min(leading, length)) + "…" + text.substring(length - Math.min(trailing, length));
    }

    public final String toBase58() {
        return Base58.encode(this.bytes);
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof PublicKey) && Arrays.equals(((PublicKey) object).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return toBase58();
    }

}
