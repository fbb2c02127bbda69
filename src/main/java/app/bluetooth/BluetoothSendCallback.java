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
    public final MutableState busy;
    public final CoroutineScope bluetooth;
    public final SignedCode code;
    public final MutableState error;
    public final MutableState received;
    public final MutableState result;
    public final MutableState scope;
    public final MutableState sent;
    public final BleScanner transfer;
    public final OfflinePayments wallet;

    /**
     * The parameter order is not the field order: mutableState6 is stored in scope and the last
     * three go to sent, received and error.
     */
    public BluetoothSendCallback(
            OfflinePayments offlinePayments,
            SignedCode signedCode,
            MutableState mutableState,
            MutableState mutableState2,
            CoroutineScope appScope,
            MutableState mutableState6,
            BleScanner bleScanner,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5) {
        this.wallet = offlinePayments;
        this.code = signedCode;
        this.busy = mutableState;
        this.result = mutableState2;
        this.bluetooth = appScope;
        this.scope = mutableState6;
        this.transfer = bleScanner;
        this.sent = mutableState3;
        this.received = mutableState4;
        this.error = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        OfflinePayments offlinePayments = this.wallet;
        SignedCode signedCode = this.code;
        MutableState mutableState = this.result;
        CoroutineScope appScope = this.bluetooth;
        MutableState mutableState6 = this.scope;
        BleScanner bleScanner = this.transfer;
        MutableState mutableState2 = this.sent;
        MutableState mutableState3 = this.received;
        MutableState mutableState4 = this.error;
        long longValue = ((Long) obj).longValue();
        MutableState mutableState5 = this.busy;
        // busy holds the error text and is cleared before each attempt.
        mutableState5.setValue(null);
        try {
            // The order is stored in result before sending because sendOverBluetooth is given that
            // same state. It goes to the signed code's address on the "bluetooth" channel.
            mutableState.setValue(offlinePayments.createOrder(signedCode.identity.pubkey, longValue, "bluetooth"));
            WalletUiUtils.sendOverBluetooth(
                    appScope, mutableState, mutableState5, mutableState6, bleScanner, mutableState2, mutableState3, offlinePayments, mutableState4);
        } catch (Exception e1) {
            // If createOrder throws, nothing is sent over Bluetooth and only the message is
            // stored.
            mutableState5.setValue(e1.getMessage());
        }
        return Unit.INSTANCE;
    }
}
