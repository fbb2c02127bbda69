/*
 * Shared protocol values: this program's address decoded from base58, the all-zero key, and the
 * UTF-8 tag that TransferOrder.serialize writes first.
 */
package app.solana.transaction;

import app.payment.ui.PaymentUiKt;
import kotlin.text.Charsets;

/** Protocol-wide constants. */
public abstract class ProtocolConstants {
    public static final PublicKey PROGRAM_ID =
            PaymentUiKt.decodeBase58Address("DMf7q61gmTZq1n8gLM79PxN8Ef6jEqpXhMJrhBhJ1EgX");
    public static final PublicKey ZERO_KEY =
            PublicKey.ZERO;
    public static final byte[] ZERO_TAG = "ZERO".getBytes(Charsets.UTF_8);
}
