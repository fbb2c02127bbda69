/*
 * A Screen entry with no fields, told apart from other screens by its type alone; Navigator can
 * hold it like any other entry.
 */
package app.offline;

public final class Pay implements Screen {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any Pay, and the
     * fixed hash matches that.
     */
    public static final Pay INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof Pay;
            }
         }

    @Override
    public final int hashCode() {
            return -554792911;
         }

    @Override
    public final String toString() {
            return "Pay";
         }

    static {
            // Class initialization creates the single instance before INSTANCE is first read.
            INSTANCE = new Pay();
         }
 }
