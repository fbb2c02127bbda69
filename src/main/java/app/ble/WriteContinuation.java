/*
 * Holds the suspension state of GattClient.writeChunks. The characteristic, gatt and iterator
 * fields keep the write's progress across each suspension, and resuming goes back into writeChunks
 * with this object.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGatt gatt;
    /**
     * Keeps the position in the iteration between suspensions, so a resumed write moves on from
     * where it stopped.
     */
    public Iterator iterator;
    public GattClient owner;
    public Object result;
    public final GattClient client;
    public int label;

    public WriteContinuation(GattClient gattClient, ContinuationImpl completion) {
        super(completion);
        this.client = gattClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resume, so writeChunks carries on from
        // the step stored in label.
        this.label |= Integer.MIN_VALUE;
        // On resume the first argument is null, and writeChunks takes what it needs from the
        // fields saved here.
        return this.client.writeChunks(null, this);
    }
}
