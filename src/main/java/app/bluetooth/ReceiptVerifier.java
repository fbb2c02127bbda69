package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.zero.ui.ZeroComposeUtils;
import app.offline.OfflinePayments;
import app.solana.transaction.Chunk;
import app.solana.transaction.SignedOrder;
import app.solana.transaction.Frame;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a scanned receipt code. It must decode to a Chunk whose payload equals the SHA-256 of
 * the pending signed order's data. On success the receipt from applyAck is stored, status goes to
 * false and the error is cleared.
 */
public final class ReceiptVerifier implements Function1 {
    public final OfflinePayments $parser;
    public final MutableState $receipt$delegate;
    public final kotlin.Pair $state;
    public final MutableState $status$delegate;
    public final MutableState $statusError$delegate;

    public ReceiptVerifier(kotlin.Pair state, OfflinePayments parser, MutableState receipt, MutableState status, MutableState statusError) {
        this.$state = state;
        this.$parser = parser;
        this.$receipt$delegate = receipt;
        this.$status$delegate = status;
        this.$statusError$delegate = statusError;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "text");
        try {
            Frame parseFrame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(str));
            if (!(parseFrame instanceof Chunk)) {
                throw new IllegalStateException("That is not a receipt");
            }
            // If $state.second is not a SignedOrder, or its data is missing, the cast or hash throws
            // and the catch below reports it.
            SignedOrder signedOrder = (SignedOrder) this.$state.getSecond();
            Chunk chunk = (Chunk) parseFrame;
            // The receipt must carry the hash of the payment it acknowledges.
            if (!Arrays.equals(chunk.payload, WalletUiUtils.sha256Of(signedOrder.data))) {
                throw new IllegalStateException("That receipt is for another payment");
            }
            this.$receipt$delegate.setValue(this.$parser.applyAck(chunk));
            this.$status$delegate.setValue(Boolean.FALSE);
            this.$statusError$delegate.setValue(null);
        } catch (Exception e) {
            this.$statusError$delegate.setValue(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
