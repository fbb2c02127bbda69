package app.bluetooth;

import app.ble.BleScanner;
import app.solana.transaction.SignedCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.offline.OfflinePayments;
import androidx.compose.runtime.MutableState;
import app.wallet.ui.WalletUiUtils;

/**
 * Handles an amount entered for a Bluetooth payment to a scanned signed code.
 */
public final class BluetoothSendCallback implements Function1 {
    public final MutableState statusMessage;
    public final CoroutineScope scope;
    public final SignedCode code;
    public final MutableState receiptState;
    public final MutableState addressState;
    public final MutableState pendingState;
    public final MutableState busyMessage;
    public final MutableState clientState;
    public final BleScanner scanner;
    public final OfflinePayments wallet;

    /**
     * The parameter order is not the field order. clientState holds the open GATT client, addressState
     * the chosen phone's address and receiptState the order once the other phone has acknowledged it.
     */
    public BluetoothSendCallback(
            OfflinePayments wallet,
            SignedCode code,
            MutableState statusMessage,
            MutableState pendingState,
            CoroutineScope scope,
            MutableState busyMessage,
            BleScanner scanner,
            MutableState clientState,
            MutableState addressState,
            MutableState receiptState) {
        this.wallet = wallet;
        this.code = code;
        this.statusMessage = statusMessage;
        this.pendingState = pendingState;
        this.scope = scope;
        this.busyMessage = busyMessage;
        this.scanner = scanner;
        this.clientState = clientState;
        this.addressState = addressState;
        this.receiptState = receiptState;
    }

    @Override
    public final Object invoke(Object value) {
        long amount = ((Long) value).longValue();
        // statusMessage holds the error text and is cleared before each attempt.
        this.statusMessage.setValue(null);
        try {
            // The order is stored in pendingState before sending because sendOverBluetooth is given that
            // same state. It goes to the signed code's address on the "bluetooth" channel.
            this.pendingState.setValue(this.wallet.createOrder(this.code.identity.pubkey, amount, "bluetooth"));
            WalletUiUtils.sendOverBluetooth(
                    this.scope, this.pendingState, this.statusMessage, this.busyMessage, this.scanner, this.clientState, this.addressState, this.wallet, this.receiptState);
        } catch (Exception e) {
            // If createOrder throws, nothing is sent over Bluetooth and only the message is
            // stored.
            this.statusMessage.setValue(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
