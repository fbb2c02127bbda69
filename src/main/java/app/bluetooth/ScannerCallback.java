/*
 * Handles scanned or typed text and sets up the QR camera view, chosen by kind. Kind 0 turns a
 * string into a recipient PublicKey, accepting either a ZERO1. code that carries a verified
 * SignedCode or a plain Base58 address, and reports any rejection as a message in error. Kind 1
 * passes the text on to WalletUiUtils.throttleScan with both states. Any other kind takes a
 * Context, builds a BarcodeView limited to QR codes that decodes continuously into result, and
 * stores the view in error.
 */
package app.bluetooth;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.List;

import app.solana.transaction.Frame;
import app.solana.transaction.SignedOrder;
import app.solana.transaction.IdentityVerifier;
import app.solana.transaction.PublicKey;
import app.solana.transaction.ResultCallback;
import app.solana.transaction.SignedCode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.zero.ui.ZeroComposeUtils;
import app.payment.ui.PaymentUiKt;
import app.wallet.ui.WalletUiUtils;

public final class ScannerCallback implements Function1 {
    public final int kind;
    public final MutableState error;
    public final MutableState result;

    public ScannerCallback(MutableState error, MutableState result, int kind) {
        this.kind = kind;
        this.error = error;
        this.result = result;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState error = this.error;
        MutableState result = this.result;
        switch (this.kind) {
            case 0:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "text");
                // The previous message is cleared first, so a stale error never sits beside a new
                // result.
                error.setValue(null);
                try {
                    // Only text with this prefix is decoded as a ZERO frame; everything else is
                    // tried as an address.
                    if (text.startsWith("ZERO1.")) {
                        Frame frame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(text));
                        if (frame instanceof SignedCode) {
                            byte[] challenge = new byte[16];
                            // The address is accepted only if the signature verifies and the
                            // identity's network is 3.
                            if (IdentityVerifier.verify((SignedCode) frame, challenge)) {
                                if (((SignedCode) frame).identity.network == 3) {
                                    result.setValue(((SignedCode) frame).identity.pubkey);
                                } else {
                                    throw new IllegalStateException("This code is for another network");
                                }
                            } else {
                                throw new IllegalStateException("This code's signature does not match its address");
                            }
                        } else if (frame instanceof SignedOrder) {
                            throw new IllegalStateException(
                                    "That is a payment, not someone's code. Open Receive to take it.");
                        } else {
                            throw new IllegalStateException("Not someone's ZERO code");
                        }
                    } else {
                        PublicKey publicKey = null;
                        try {
                            // Any exception from parsing is swallowed and leaves publicKey null,
                            // so bad input ends at the single message below instead of the
                            // parser's own text.
                            publicKey = PaymentUiKt.decodeBase58Address(text);
                        } catch (Exception unused) {
                        }
                        if (publicKey != null) {
                            result.setValue(publicKey);
                        } else {
                            throw new IllegalStateException("Not a ZERO code or a Solana address");
                        }
                    }
                } catch (Exception e) {
                    // Each rejection above is an IllegalStateException, so its message is what
                    // lands in error; result keeps its old value on failure.
                    error.setValue(e.getMessage());
                }
                return unit;
            case 1:
                String text2 = (String) value;
                Intrinsics.checkNotNullParameter(text2, "it");
                WalletUiUtils.throttleScan(error, result, text2);
                return unit;
            default:
                Context context = (Context) value;
                Intrinsics.checkNotNullParameter(context, "c");
                BarcodeView barcodeView = new BarcodeView(context);
                List formats = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
                DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(formats);
                barcodeView.setDecoderFactory(decoderFactory);
                ResultCallback resultCallback = new ResultCallback(6, result);
                barcodeView.decodeContinuous(resultCallback);
                // decodeContinuous keeps scanning after each hit, and resume starts the camera
                // preview so scanning begins at once.
                barcodeView.resume();
                // In this branch error holds the BarcodeView rather than a message, which gives
                // the caller a handle to the live view; the same view is also returned.
                error.setValue(barcodeView);
                return barcodeView;
        }
    }
}
