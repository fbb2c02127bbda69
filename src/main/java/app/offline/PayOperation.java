package app.offline;

public final class PayOperation implements Operation {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any PayOperation, and the
     * fixed hash matches that.
     */
    public static final PayOperation INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof PayOperation;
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
            INSTANCE = new PayOperation();
         }
 }
