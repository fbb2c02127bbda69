package app.ble;

import android.bluetooth.BluetoothGatt;

import continuation.ContinuationImpl;

/**
 * Resume state for connect. The top bit of label marks re-entry; gatt and the owner fields keep
 * the connection in progress between steps.
 */
public final class GattContinuation extends ContinuationImpl {
    public GattClient owner;
    public BluetoothGatt gatt;
    public GattClient receiver;
    public Object result;
    public int label;
    public final GattClient client;

    public GattContinuation(GattClient gattClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = gattClient;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws BleException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.connect(this);
    }
}
