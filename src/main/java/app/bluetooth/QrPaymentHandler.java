package app.bluetooth;

import java.util.Arrays;

import app.solana.transaction.Frame;
import app.solana.transaction.Chunk;
import app.solana.transaction.SignedOrder;
import app.solana.transaction.PublicKey;
import app.solana.transaction.SignedCode;
import app.orders.Order;
import app.offline.OfflinePayments;
import app.offline.Navigator;
import app.offline.OrderDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.zero.ui.ZeroComposeUtils;
import app.wallet.ui.WalletUiUtils;

/**
 * Callback for a scanned string or an entered amount. Kind 0 takes a receipt, kind 1 creates a QR
 * order, and other kinds accept a payment.
 */
public final class QrPaymentHandler implements Function1 {
    public final int kind;
    public final Object accepted;
    public final MutableState busy;
    public final MutableState result;
    public final OfflinePayments wallet;

    public QrPaymentHandler(OfflinePayments offlinePayments, Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.wallet = offlinePayments;
        this.accepted = obj;
        this.busy = mutableState;
        this.result = mutableState2;
    }

    public QrPaymentHandler(Order order, OfflinePayments offlinePayments, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.accepted = order;
        this.wallet = offlinePayments;
        this.busy = mutableState;
        this.result = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Order order = (Order) this.accepted;
                OfflinePayments offlinePayments = this.wallet;
                MutableState mutableState = this.busy;
                MutableState mutableState2 = this.result;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "text");
                try {
                    Frame parseFrame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(str));
                    boolean z = parseFrame instanceof Chunk;
                    // Only a Chunk whose payload equals the SHA-256 of this order's message counts
                    // as its receipt. Anything else is rejected with one message.
                    if (!z || !Arrays.equals(((Chunk) parseFrame).payload, WalletUiUtils.sha256Of(order.message))) {
                        throw new IllegalStateException("That is not the receipt for this payment");
                    }
                    if (z) {
                        Chunk chunk = (Chunk) parseFrame;
                        offlinePayments.applyAck(chunk);
                    }
                    // On success, busy is set to false and any earlier message in result is
                    // cleared.
                    mutableState.setValue(Boolean.FALSE);
                    mutableState2.setValue(null);
                } catch (Exception e1) {
                    // Every failure, including decode and parse errors, ends up as text in result.
                    // A null message stores null.
                    mutableState2.setValue(e1.getMessage());
                }
                return Unit.INSTANCE;
            case 1:
                OfflinePayments offlinePayments2 = this.wallet;
                PublicKey publicKey = (PublicKey) this.accepted;
                MutableState mutableState3 = this.result;
                long longValue = ((Long) obj).longValue();
                MutableState mutableState4 = this.busy;
                // Here busy holds the error text. It is cleared before the attempt so an old error
                // does not stay.
                mutableState4.setValue(null);
                try {
                    mutableState3.setValue(offlinePayments2.createOrder(publicKey, longValue, "qr"));
                } catch (Exception e2) {
                    mutableState4.setValue(e2.getMessage());
                }
                return Unit.INSTANCE;
            default:
                OfflinePayments offlinePayments3 = this.wallet;
                Navigator navigator = (Navigator) this.accepted;
                MutableState mutableState5 = this.result;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "text");
                MutableState mutableState6 = this.busy;
                // busy is again the error slot, cleared first.
                mutableState6.setValue(null);
                QrEncoder acceptFrame;
                try {
                    Frame parseFrame2 = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(str2));
                    // Someone's signed code is rejected here because it belongs to the Pay flow,
                    // not to receiving.
                    if (parseFrame2 instanceof SignedCode) {
                        throw new IllegalStateException("That is someone's code. Use Pay to pay them.");
                    }
                    if (!(parseFrame2 instanceof SignedOrder)) {
                        throw new IllegalStateException("Not a payment code");
                    }
                    // Parse or accept errors stop here and return early, so the navigator is never
                    // touched.
                    acceptFrame = offlinePayments3.acceptFrame(parseFrame2, "qr");
                } catch (Exception e4) {
                    mutableState6.setValue(e4.getMessage());
                    return Unit.INSTANCE;
                }
                Order order2 = (Order) acceptFrame.state;
                try {
                    // A null order means the frame was refused, and its error text is shown.
                    if (order2 == null) {
                        throw new IllegalStateException("Do not accept this code: " + (String) acceptFrame.content);
                    }
                    mutableState5.setValue(Boolean.FALSE);
                    // The order's screen is pushed only after the state is set to false and
                    // the order exists.
                    navigator.screens.add(new OrderDetails(order2.opId));
                } catch (Exception e3) {
                    mutableState6.setValue(e3.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
