/*
 * Handles the results of the QR screens. A scanned text is decoded and parsed into a frame, or an
 * entered amount is turned into an order, and the outcome is written back into two MutableState
 * slots that the screen observes. Failures inside the try blocks are caught and their message is
 * stored in the error slot. Which slot holds the error depends on kind: second for receipts, first
 * for the others.
 */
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
    /**
     * An Order for kind 0, the receiver's PublicKey for kind 1, and a Navigator otherwise.
     */
    public final Object target;
    /**
     * For kind 0 this is the scanning flag; for the other kinds it holds the error text.
     */
    public final MutableState first;
    /**
     * For kind 0 this holds the error text. Kind 1 puts the signed order here, and other kinds use
     * it as the scanning flag.
     */
    public final MutableState second;
    public final OfflinePayments wallet;

    public QrPaymentHandler(OfflinePayments wallet, Object target, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Shorthand for kind 0: the order becomes target, scanning goes to first and error to second.
     */
    public QrPaymentHandler(Order order, OfflinePayments wallet, MutableState scanning, MutableState error) {
        this.kind = 0;
        this.target = order;
        this.wallet = wallet;
        this.first = scanning;
        this.second = error;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Order order = (Order) this.target;
                MutableState scanning = this.first;
                MutableState error = this.second;
                String text = (String) value;
                // A null text throws here, before the try block, so it never reaches error.
                Intrinsics.checkNotNullParameter(text, "text");
                try {
                    Frame frame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(text));
                    boolean isChunk = frame instanceof Chunk;
                    // Only a Chunk whose payload equals the SHA-256 of this order's message counts
                    // as its receipt. Anything else is rejected with one message.
                    if (!isChunk || !Arrays.equals(((Chunk) frame).payload, WalletUiUtils.sha256Of(order.message))) {
                        throw new IllegalStateException("That is not the receipt for this payment");
                    }
                    if (isChunk) {
                        Chunk chunk = (Chunk) frame;
                        // applyAck runs only after the hash check has passed, so a receipt for
                        // another order never reaches the wallet.
                        this.wallet.applyAck(chunk);
                    }
                    // On success, scanning is set to false and any earlier message in error is
                    // cleared.
                    scanning.setValue(Boolean.FALSE);
                    error.setValue(null);
                } catch (Exception e) {
                    // Every failure, including decode and parse errors, ends up as text in error.
                    // A null message stores null.
                    error.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PublicKey receiver = (PublicKey) this.target;
                MutableState signed = this.second;
                // A null or non-Long value fails here, outside the try, so it is not reported
                // through error.
                long amount = ((Long) value).longValue();
                MutableState error = this.first;
                // Here first holds the error text. It is cleared before the attempt so an old error
                // does not stay.
                error.setValue(null);
                try {
                    // The result is stored only if createOrder returns; on failure signed keeps
                    // its old value.
                    signed.setValue(this.wallet.createOrder(receiver, amount, "qr"));
                } catch (Exception e) {
                    error.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }
            default: {
                Navigator navigator = (Navigator) this.target;
                MutableState scanning = this.second;
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "text");
                MutableState error = this.first;
                // first is again the error slot, cleared first.
                error.setValue(null);
                QrEncoder acceptFrame;
                try {
                    Frame frame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(text));
                    // Someone's signed code is rejected here because it belongs to the Pay flow,
                    // not to receiving.
                    if (frame instanceof SignedCode) {
                        throw new IllegalStateException("That is someone's code. Use Pay to pay them.");
                    }
                    if (!(frame instanceof SignedOrder)) {
                        throw new IllegalStateException("Not a payment code");
                    }
                    // Parse or accept errors stop here and return early, so the navigator is never
                    // touched.
                    acceptFrame = this.wallet.acceptFrame(frame, "qr");
                } catch (Exception e) {
                    error.setValue(e.getMessage());
                    return Unit.INSTANCE;
                }
                // acceptFrame's result carries the order in state and, when there is none, the
                // reason in content.
                Order order = (Order) acceptFrame.state;
                try {
                    // A null order means the frame was refused, and its error text is shown.
                    if (order == null) {
                        throw new IllegalStateException("Do not accept this code: " + (String) acceptFrame.content);
                    }
                    // scanning is set only for an accepted order, so a refused code leaves it as
                    // it was.
                    scanning.setValue(Boolean.FALSE);
                    // The order's screen is pushed only after the state is set to false and
                    // the order exists.
                    navigator.screens.add(new OrderDetails(order.opId));
                } catch (Exception e) {
                    error.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
