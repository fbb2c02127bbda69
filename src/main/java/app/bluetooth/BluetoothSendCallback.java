package app.bluetooth;

import app.ble.BleScanner;
import app.solana.transaction.SignedCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.offline.OfflinePayments;
import runtime.MutableValue;
import app.wallet.ui.WalletUiUtils;

/**
 * Handles an amount entered for a Bluetooth payment to a scanned signed code.
 */
public final class BluetoothSendCallback implements Function1 {
    public final MutableValue busy;
    public final CoroutineScope bluetooth;
    public final SignedCode code;
    public final MutableValue error;
    public final MutableValue received;
    public final MutableValue result;
    public final MutableValue scope;
    public final MutableValue sent;
    public final BleScanner transfer;
    public final OfflinePayments wallet;

    /**
     * The parameter order is not the field order: mutableState6 is stored in scope and the last
     * three go to sent, received and error.
     */
    public BluetoothSendCallback(
            OfflinePayments offlinePayments,
            SignedCode signedCode,
            MutableValue mutableState,
            MutableValue mutableState2,
            CoroutineScope appScope,
            MutableValue mutableState6,
            BleScanner bleScanner,
            MutableValue mutableState3,
            MutableValue mutableState4,
            MutableValue mutableState5) {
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
        MutableValue mutableState = this.result;
        CoroutineScope appScope = this.bluetooth;
        MutableValue mutableState6 = this.scope;
        BleScanner bleScanner = this.transfer;
        MutableValue mutableState2 = this.sent;
        MutableValue mutableState3 = this.received;
        MutableValue mutableState4 = this.error;
        long longValue = ((Long) obj).longValue();
        MutableValue mutableState5 = this.busy;
        // busy holds the error text and is cleared before each attempt.
        mutableState5.setValue(null);
        try {
            // The order is stored in result before sending because sendOverBluetooth is given that
            // same state. It goes to the signed code's address on the "bluetooth" channel.
            mutableState.setValue(offlinePayments.createOrder(signedCode.header.address, longValue, "bluetooth"));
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
