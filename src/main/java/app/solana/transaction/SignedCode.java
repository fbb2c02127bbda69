/*
 * Keeps the parsed identity next to the raw bytes it came from. serialize writes only message and
 * signature, after tag 2, or tag 8 when prefixed, so identity never goes on the wire.
 */
package app.solana.transaction;

/**
 * A signed identity code: the message (key, network, label, reserve count) and its signature. A
 * prefixed code was signed over a readable notice and the hex of the signed bytes.
 */
public final class SignedCode extends Frame {
    public final Identity identity;
    public final byte[] message;
    public final byte[] signature;
    public final boolean prefixed;

    public SignedCode(Identity identity, byte[] message, byte[] signature, boolean prefixed) {
        this.identity = identity;
        this.message = message;
        this.signature = signature;
        this.prefixed = prefixed;
    }
}
