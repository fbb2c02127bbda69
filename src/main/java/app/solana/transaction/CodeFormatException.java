/*
 * Checked, so code that parses codes must catch or declare it.
 */
package app.solana.transaction;

/** Bytes or text that are not a well-formed ZERO code; the message is shown to the user. */
public final class CodeFormatException extends Exception {
    public CodeFormatException(String message) {
        super(message);
    }
}
