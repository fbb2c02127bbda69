/*
 * Stateless Screen entry for the stack kept by Navigator, identified by its class and printed by
 * its bare name.
 */
package app.offline;

public final class Settings implements Screen {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any Settings, and the
     * fixed hash matches that.
     */
    public static final Settings INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof Settings;
            }
         }

    @Override
    public final int hashCode() {
            return 1499275331;
         }

    @Override
    public final String toString() {
            return "Settings";
         }

    static {
            // Created once when the class loads, so every reference to INSTANCE sees the same
            // object.
            INSTANCE = new Settings();
         }
 }
