/*
 * Carries the two config values parseConfig reads: the withdrawal delay in seconds and the paused
 * flag.
 */
package app.solana.transaction;

public final class ProgramConfig {
    public final long withdrawDelay;
    public final boolean paused;

    /**
     * Delay and flag are fixed at construction.
     */
    public ProgramConfig(PublicKey mint, long withdrawDelay, boolean paused) {
        this.withdrawDelay = withdrawDelay;
        this.paused = paused;
    }
}
