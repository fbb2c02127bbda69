/*
 * Decodes a fixed set of Solana program and sysvar addresses from base58 once, when the class is
 * first loaded, and exposes each as a shared PublicKey constant.
 */
package app.solana.transaction;

import app.payment.ui.PaymentUiKt;

/** Well-known Solana program addresses. */
public abstract class KnownPrograms {
    /**
     * Every decode runs during static initialization, so an exception from any decode surfaces as
     * an initialization error of this class.
     */
    public static final PublicKey SYSTEM_PROGRAM =
            PaymentUiKt.decodeBase58Address("11111111111111111111111111111111");
    public static final PublicKey COMPUTE_BUDGET_PROGRAM =
            PaymentUiKt.decodeBase58Address("ComputeBudget111111111111111111111111111111");
    public static final PublicKey ED25519_PROGRAM =
            PaymentUiKt.decodeBase58Address("Ed25519SigVerify111111111111111111111111111");
    public static final PublicKey SYSVAR_INSTRUCTIONS =
            PaymentUiKt.decodeBase58Address("Sysvar1nstructions1111111111111111111111111");
    public static final PublicKey TOKEN_PROGRAM =
            PaymentUiKt.decodeBase58Address("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA");
    public static final PublicKey ASSOCIATED_TOKEN_PROGRAM =
            PaymentUiKt.decodeBase58Address("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL");

    static {
        // The upgradeable loader address is decoded but not kept.
        PaymentUiKt.decodeBase58Address("BPFLoaderUpgradeab1e11111111111111111111111");
    }
}
