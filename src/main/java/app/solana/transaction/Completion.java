package app.solana.transaction;

/**
 * Arrays are stored as given. Equality is identity, since equals is not overridden.
 */
public final class Completion extends AuthPayload {
    public final byte[] data;
    public final byte[] signature;
    public final boolean complete;

    public Completion(byte[] data, byte[] signature, boolean complete) {
        this.data = data;
        this.signature = signature;
        this.complete = complete;
    }
}
