/*
 * A Screen value with no state, meant to sit in Navigator's list; equality and printing depend
 * only on its class.
 */
package app.offline;

public final class Reserve implements Screen {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any Reserve, and the
     * fixed hash matches that.
     */
    public static final Reserve INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof Reserve;
            }
         }

    @Override
    public final int hashCode() {
            return -1533238116;
         }

    @Override
    public final String toString() {
            return "Reserve";
         }

    static {
            // The static initializer makes INSTANCE before any caller can reach the field.
            INSTANCE = new Reserve();
         }
 }
