package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.ble.BleScanner;
import app.offline.OfflinePayments;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deferred send-over-Bluetooth call. It captures nine values at construction and hands them on
 * when invoked.
 */
public final class RetryAction implements Function0 {
    public final CoroutineScope client;
    public final MutableState signedPayment;
    public final MutableState pendingOrders;
    public final MutableState onlineState;
    public final BleScanner storage;
    public final MutableState qrVisible;
    public final MutableState showQr;
    public final OfflinePayments wallet;
    public final MutableState onRetry;

    public RetryAction(CoroutineScope client, MutableState signedPayment, MutableState pendingOrders,
            MutableState onlineState, BleScanner storage, MutableState qrVisible,
            MutableState showQr, OfflinePayments wallet, MutableState onRetry) {
        this.client = client;
        this.signedPayment = signedPayment;
        this.pendingOrders = pendingOrders;
        this.onlineState = onlineState;
        this.storage = storage;
        this.qrVisible = qrVisible;
        this.showQr = showQr;
        this.wallet = wallet;
        this.onRetry = onRetry;
    }

    @Override // Function0
    public final Object invoke() {
        // The values are passed by position, in constructor order. Swapping two of the same type
        // still compiles but changes which state each parameter writes.
        WalletUiUtils.sendOverBluetooth(
                this.client,
                this.signedPayment,
                this.pendingOrders,
                this.onlineState,
                this.storage,
                this.qrVisible,
                this.showQr,
                this.wallet,
                this.onRetry);
        return Unit.INSTANCE;
    }
}
