package app.solana.transaction;

public final class Allowance {
    public final long amount;
    public final boolean active;

    /**
     * Amount and flag are fixed at construction.
     */
    public Allowance(PublicKey mint, long amount, boolean active) {
        this.amount = amount;
        this.active = active;
    }
}
