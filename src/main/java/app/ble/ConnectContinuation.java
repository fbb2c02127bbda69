/*
 * Holds the suspension state of GattClient.connect, so the values it needs across each suspension
 * survive while it waits. Resuming goes straight back into connect with this object.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public GattClient owner;
    public BluetoothGatt gatt;
    public GattClient receiver;
    public Object result;
    public int label;
    public final GattClient client;

    public ConnectContinuation(GattClient gattClient, ContinuationImpl completion) {
        super(completion);
        this.client = gattClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resume, so connect carries on from the
        // step stored in label.
        this.label |= Integer.MIN_VALUE;
        return this.client.connect(this);
    }
}
