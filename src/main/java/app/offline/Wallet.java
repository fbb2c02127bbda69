/*
 * A field-less Screen that Navigator's constructor places as the stack's first entry; it is told
 * apart by type alone.
 */
package app.offline;

public final class Wallet implements Screen {
    /**
     * Stateless, so one shared instance is enough. equals still accepts any Wallet, and the
     * fixed hash matches that.
     */
    public static final Wallet INSTANCE;

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof Wallet;
            }
         }

    @Override
    public final int hashCode() {
            return -1711325159;
         }

    @Override
    public final String toString() {
            return "Wallet";
         }

    static {
            // Set during class initialization, which Navigator's constructor triggers by reading
            // INSTANCE.
            INSTANCE = new Wallet();
         }
 }
