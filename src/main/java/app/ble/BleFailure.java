package app.ble;

import connectivity.Failed;

/** The Failed state under its Bluetooth name; ErrorResult is the one kind. */
public abstract class BleFailure extends Failed {
    protected BleFailure(String message) {
        super(message);
    }
}
