package app.bluetooth;

import app.solana.transaction.Chunk;
import app.solana.transaction.SignedOrder;
import app.orders.Order;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.wallet.ui.WalletUiUtils;

/**
 * Toggles a payment code in the state. If the state is empty it fills it, and if it already holds
 * a code it clears it.
 */
public final class CodeGenerationAction implements Function0 {
    public final int kind;
    public final Order payment;
    public final MutableState state;

    public CodeGenerationAction(Order order, MutableState mutableState, int i) {
        this.kind = i;
        this.payment = order;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                String str = (String) mutableState.getValue();
                String str2 = null;
                // A second call finds a non-null value and leaves str2 null, so the code is hidden
                // again.
                if (str == null) {
                    // Kind 0 encodes the full payment: message, signature and text.
                    byte[] serialize = new SignedOrder(this.payment.message, this.payment.sig, this.payment.text).serialize();
                    str2 = WalletUiUtils.encodeZeroCode(serialize);
                }
                mutableState.setValue(str2);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                String str3 = (String) mutableState2.getValue();
                String str4 = null;
                if (str3 == null) {
                    // Other kinds encode only the SHA-256 of the message in a Chunk with both
                    // numbers 0. QrPaymentHandler kind 0 compares against this hash.
                    byte[] sha256Of = WalletUiUtils.sha256Of(this.payment.message);
                    Chunk chunk = new Chunk(0, 0, sha256Of);
                    str4 = WalletUiUtils.encodeZeroCode(chunk.serialize());
                }
                mutableState2.setValue(str4);
                return Unit.INSTANCE;
        }
    }
}
