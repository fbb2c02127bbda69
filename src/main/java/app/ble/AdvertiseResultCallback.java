package app.ble;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import connectivity.Visible;

public final class AdvertiseResultCallback extends AdvertiseCallback {
    public final BleServer server;

    public AdvertiseResultCallback(BleServer bleServer) {
        super();
        this.server = bleServer;
    }

    @Override // android.bluetooth.le.AdvertiseCallback
    public final void onStartFailure(int errorCode) {
        // ADVERTISE_FAILED_FEATURE_UNSUPPORTED gets its own message; other codes show the number.
        this.server.stateFlow.setValue(new ErrorResult(errorCode == ADVERTISE_FAILED_FEATURE_UNSUPPORTED ? "This phone cannot advertise over Bluetooth LE" : "Bluetooth advertising failed (" + errorCode + ")"));
    }

    @Override // android.bluetooth.le.AdvertiseCallback
    public final void onStartSuccess(AdvertiseSettings advertiseSettings) {
        // Success publishes the Visible singleton and replaces any earlier state.
        this.server.stateFlow.setValue(Visible.INSTANCE);
    }
}
