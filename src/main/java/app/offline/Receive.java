/*
 * One field-less Screen value for the navigation stack, carrying nothing but its type and its
 * fixed name.
 */
package app.offline;

public final class Receive implements Screen {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any Receive, and the
     * fixed hash matches that.
     */
    public static final Receive INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof Receive;
            }
         }

    @Override
    public final int hashCode() {
            return -1548023101;
         }

    @Override
    public final String toString() {
            return "Receive";
         }

    static {
            // Built during class initialization, so other classes never see INSTANCE as null.
            INSTANCE = new Receive();
         }
 }
