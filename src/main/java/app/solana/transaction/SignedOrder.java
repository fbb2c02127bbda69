/*
 * Holds an order's signed bytes and signature; serialize puts them after tag 3, or tag 7 when
 * prefixed.
 */
package app.solana.transaction;

/**
 * Arrays are stored as given. Equality is identity, since equals is not overridden.
 */
public final class SignedOrder extends Frame {
    public final byte[] data;
    public final byte[] signature;
    public final boolean prefixed;

    public SignedOrder(byte[] data, byte[] signature, boolean prefixed) {
        this.data = data;
        this.signature = signature;
        this.prefixed = prefixed;
    }
}
