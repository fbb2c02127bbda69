/*
 * Represents one screen in Navigator's stack by type alone. There is no state to compare, and
 * toString gives the bare name.
 */
package app.offline;

public final class Activity implements Screen {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any Activity, and the
     * fixed hash matches that.
     */
    public static final Activity INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof Activity;
            }
         }

    @Override
    public final int hashCode() {
            return -1591322833;
         }

    @Override
    public final String toString() {
            return "Activity";
         }

    static {
            // Runs when the class is first used, so INSTANCE is set before any code can read it.
            INSTANCE = new Activity();
         }
 }
