/*
 * A single shared instance represents this state, and toString returns its name for display.
 */
package connectivity;

/** The server is open and advertising has been asked for, with no answer yet. */
public final class Starting extends ServerStatus {
    public static final Starting INSTANCE = new Starting();

    private Starting() {
    }

    @Override
    public String toString() {
        return "Starting";
    }
}
