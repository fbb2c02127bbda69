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
    public final Order order;
    public final MutableState state;

    public CodeGenerationAction(Order order, MutableState state, int kind) {
        this.kind = kind;
        this.order = order;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String shown = (String) this.state.getValue();
                String code = null;
                // A second call finds a non-null value and leaves code null, so the code is hidden
                // again.
                if (shown == null) {
                    // Kind 0 encodes the full payment: message, signature and text.
                    byte[] orderBytes = new SignedOrder(this.order.message, this.order.sig, this.order.text).serialize();
                    code = WalletUiUtils.encodeZeroCode(orderBytes);
                }
                this.state.setValue(code);
                return Unit.INSTANCE;
            default:
                String shown2 = (String) this.state.getValue();
                String code2 = null;
                if (shown2 == null) {
                    // Other kinds encode only the SHA-256 of the message in a Chunk with both
                    // numbers 0. QrPaymentHandler kind 0 compares against this hash.
                    byte[] hash = WalletUiUtils.sha256Of(this.order.message);
                    Chunk chunk = new Chunk(0, 0, hash);
                    code2 = WalletUiUtils.encodeZeroCode(chunk.serialize());
                }
                this.state.setValue(code2);
                return Unit.INSTANCE;
        }
    }
}
