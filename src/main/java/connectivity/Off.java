/*
 * One shared instance stands for the off state, so equality checks can use identity.
 */
package connectivity;

/** The server is off: the initial state, and the state after stopAll. */
public final class Off extends ServerStatus {
    public static final Off INSTANCE = new Off();

    private Off() {
    }

    @Override
    public String toString() {
        return "Off";
    }
}
