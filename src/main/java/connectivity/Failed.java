/*
 * Subclasses pass the reason to the constructor, and the final message field is read directly.
 */
package connectivity;

/** The server could not start; message says why. Its one concrete kind is app.ble.ErrorResult. */
public abstract class Failed extends ServerStatus {
    public final String message;

    protected Failed(String message) {
        this.message = message;
    }
}
