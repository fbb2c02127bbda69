/*
 * Mutable holder for two boolean values set by the constructor.
 */
package app.solana.transaction;

public final class Flags {
    public boolean first;
    public boolean second;

    public Flags(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
