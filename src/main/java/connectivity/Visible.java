/*
 * A single shared instance represents this state, with toString returning its name.
 */
package connectivity;

/** Advertising started: nearby phones can see this one. */
public final class Visible extends ServerStatus {
    public static final Visible INSTANCE = new Visible();

    private Visible() {
    }

    @Override
    public String toString() {
        return "Visible";
    }
}
