package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.zero.ui.ZeroComposeUtils;
import app.offline.OfflinePayments;
import app.solana.transaction.Chunk;
import app.solana.transaction.SignedOrder;
import app.solana.transaction.Frame;
import app.wallet.ui.WalletUiUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a scanned receipt code. It must decode to a Chunk whose payload equals the SHA-256 of
 * the pending signed order's data. On success the receipt from applyAck is stored, scannerShown goes to
 * false and the error is cleared.
 */
public final class ReceiptVerifier implements Function1 {
    public final OfflinePayments wallet;
    public final MutableState receiptState;
    public final Pair signed;
    public final MutableState scannerShown;
    public final MutableState statusMessage;

    public ReceiptVerifier(Pair signed, OfflinePayments wallet, MutableState receiptState, MutableState scannerShown, MutableState statusMessage) {
        this.signed = signed;
        this.wallet = wallet;
        this.receiptState = receiptState;
        this.scannerShown = scannerShown;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            Frame frame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(text));
            if (!(frame instanceof Chunk)) {
                throw new IllegalStateException("That is not a receipt");
            }
            // If signed.second is not a SignedOrder, or its data is missing, the cast or hash throws
            // and the catch below reports it.
            SignedOrder signedOrder = (SignedOrder) this.signed.getSecond();
            Chunk chunk = (Chunk) frame;
            // The receipt must carry the hash of the payment it acknowledges.
            if (!Arrays.equals(chunk.payload, WalletUiUtils.sha256Of(signedOrder.data))) {
                throw new IllegalStateException("That receipt is for another payment");
            }
            this.receiptState.setValue(this.wallet.applyAck(chunk));
            this.scannerShown.setValue(Boolean.FALSE);
            this.statusMessage.setValue(null);
        } catch (Exception e) {
            this.statusMessage.setValue(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
