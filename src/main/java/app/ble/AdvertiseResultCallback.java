package app.ble;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdvertiseResultCallback extends AdvertiseCallback {
    public final BleServer server;

    public AdvertiseResultCallback(BleServer bleServer) {
        super();
        this.server = bleServer;
    }

    @Override // android.bluetooth.le.AdvertiseCallback
    public final void onStartFailure(int errorCode) {
        MutableStateFlow stateFlow = this.server.stateFlow;
        // ADVERTISE_FAILED_FEATURE_UNSUPPORTED gets its own message; other codes show the number.
        ErrorResult errorResult = new ErrorResult(errorCode == ADVERTISE_FAILED_FEATURE_UNSUPPORTED ? "This phone cannot advertise over Bluetooth LE" : "Bluetooth advertising failed (" + errorCode + ")");
        stateFlow.getClass();
        stateFlow.setValue(errorResult);
    }

    @Override // android.bluetooth.le.AdvertiseCallback
    public final void onStartSuccess(AdvertiseSettings advertiseSettings) {
        // Success publishes the AdvertiseStarted singleton and replaces any earlier state.
        MutableStateFlow stateFlow = this.server.stateFlow;
        AdvertiseStarted advertiseStarted = AdvertiseStarted.INSTANCE;
        stateFlow.getClass();
        stateFlow.setValue(advertiseStarted);
    }
}
