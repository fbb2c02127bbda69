/*
 * Checked exception that pairs a message with a numeric error code.
 */
package app.solana.transaction;

public final class ProtocolException extends Exception {
    public final int errorCode;

    public ProtocolException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

}
