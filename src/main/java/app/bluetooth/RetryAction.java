/*
 * Wraps one Bluetooth send as a no-argument callback: invoking it passes the nine captured
 * references, unchanged and in constructor order, to WalletUiUtils.sendOverBluetooth and returns
 * Unit.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.ble.BleScanner;
import app.offline.OfflinePayments;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Its fields are set once by the constructor and never reassigned, so every invocation uses the
 * same references.
 */
public final class RetryAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState pendingState;
    public final MutableState statusMessage;
    public final MutableState busyMessage;
    public final BleScanner scanner;
    public final MutableState clientState;
    public final MutableState addressState;
    public final OfflinePayments wallet;
    public final MutableState receiptState;

    public RetryAction(CoroutineScope scope, MutableState pendingState, MutableState statusMessage,
            MutableState busyMessage, BleScanner scanner, MutableState clientState,
            MutableState addressState, OfflinePayments wallet, MutableState receiptState) {
        this.scope = scope;
        this.pendingState = pendingState;
        this.statusMessage = statusMessage;
        this.busyMessage = busyMessage;
        this.scanner = scanner;
        this.clientState = clientState;
        this.addressState = addressState;
        this.wallet = wallet;
        this.receiptState = receiptState;
    }

    @Override // Function0
    public final Object invoke() {
        // The state holders are passed as references rather than their values, and the argument
        // order must match sendOverBluetooth's parameter list.
        WalletUiUtils.sendOverBluetooth(
                this.scope,
                this.pendingState,
                this.statusMessage,
                this.busyMessage,
                this.scanner,
                this.clientState,
                this.addressState,
                this.wallet,
                this.receiptState);
        return Unit.INSTANCE;
    }
}
