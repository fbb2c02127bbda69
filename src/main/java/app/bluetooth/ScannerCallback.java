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

/**
 * Kind 0 checks a scanned or typed recipient, kind 1 passes raw scans through the throttle, and
 * other kinds build the camera view.
 */
public final class ScannerCallback implements Function1 {
    public final int kind;
    public final MutableState error;
    public final MutableState result;

    public ScannerCallback(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.error = mutableState;
        this.result = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.error;
        MutableState mutableState2 = this.result;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "text");
                // Any old error is cleared before parsing, so only this attempt's message remains.
                mutableState.setValue(null);
                try {
                    // Text with the ZERO1. prefix is parsed as a ZERO frame. Any other text is
                    // tried as a Base58 Solana address.
                    if (str.startsWith("ZERO1.")) {
                        Frame parseFrame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(str));
                        if (parseFrame instanceof SignedCode) {
                            byte[] bArr = new byte[16];
                            // The address is accepted only if the signature verifies and the
                            // identity's network is 3.
                            if (IdentityVerifier.verify((SignedCode) parseFrame, bArr)) {
                                if (((SignedCode) parseFrame).identity.network == 3) {
                                    mutableState2.setValue(((SignedCode) parseFrame).identity.pubkey);
                                } else {
                                    throw new IllegalStateException("This code is for another network");
                                }
                            } else {
                                throw new IllegalStateException("This code's signature does not match its address");
                            }
                        } else if (parseFrame instanceof SignedOrder) {
                            throw new IllegalStateException(
                                    "That is a payment, not someone's code. Open Receive to take it.");
                        } else {
                            throw new IllegalStateException("Not someone's ZERO code");
                        }
                    } else {
                        PublicKey zero = PublicKey.ZERO;
                        PublicKey publicKey = null;
                        try {
                            publicKey = PaymentUiKt.decodeBase58Address(str);
                        } catch (Exception unused) {
                        }
                        if (publicKey != null) {
                            mutableState2.setValue(publicKey);
                        } else {
                            throw new IllegalStateException("Not a ZERO code or a Solana address");
                        }
                    }
                } catch (Exception e1) {
                    // Every rejection is reported as text in error, and result keeps its earlier
                    // value.
                    mutableState.setValue(e1.getMessage());
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                WalletUiUtils.throttleScan(mutableState, mutableState2, str2);
                return unit;
            default:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "c");
                BarcodeView barcodeView = new BarcodeView(context);
                // The decoder accepts only QR codes.
                List list = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
                DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(list);
                barcodeView.setDecoderFactory(decoderFactory);
                ResultCallback resultCallback = new ResultCallback(6, mutableState2);
                barcodeView.decodeContinuous(resultCallback);
                barcodeView.resume();
                // The built view is stored in error and also returned.
                mutableState.setValue(barcodeView);
                return barcodeView;
        }
    }
}
