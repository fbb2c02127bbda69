/*
 * Turns each client-side Android GATT callback into the completion of one of GattClient's waiting
 * results: connect, service discovery, notification subscribe, MTU or the write in progress.
 * Incoming notification bytes go to GattClient.handleNotification. A disconnect fails every one of
 * these waits with the same BleException, closes the replies channel and closes the BluetoothGatt.
 * Because each result completes at most once, a later callback for a result that has already
 * completed has no effect.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class GattClientCallback extends BluetoothGattCallback {
    public final GattClient client;

    public GattClientCallback(GattClient gattClient) {
        super();
        this.client = gattClient;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "c");
        Intrinsics.checkNotNullParameter(value, "value");
        GattClient.handleNotification(this.client, bluetoothGattCharacteristic, value);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "c");
        // The raw GATT status goes to whoever waits on the write, who decides whether it counts as
        // success; a null pendingWrite means no write is waiting, and the callback is dropped.
        CompletableDeferred pendingWrite = this.client.pendingWrite;
        if (pendingWrite != null) {
            pendingWrite.complete(status);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        // Connected only when the new state is STATE_CONNECTED and the status is GATT_SUCCESS.
        // STATE_CONNECTED with another status matches neither branch and is ignored.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            this.client.connected = true;
            this.client.connectResult.complete(Unit.INSTANCE);
            return;
        }
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The message depends on whether a connection was ever made, so a failed first attempt
            // and a later drop read differently to the user.
            BleException bleException = new BleException(this.client.connected ? "The other phone disconnected" : "Could not connect. Move closer and try again.", 0);
            this.client.connected = false;
            // Deferreds that have already completed keep their first result, so a finished connect
            // or discovery stays successful and only the ones still waiting fail.
            this.client.connectResult.completeExceptionally(bleException);
            this.client.discoverResult.completeExceptionally(bleException);
            this.client.notifyResult.completeExceptionally(bleException);
            this.client.mtuResult.completeExceptionally(bleException);
            CompletableDeferred pendingWrite = this.client.pendingWrite;
            if (pendingWrite != null) {
                pendingWrite.completeExceptionally(bleException);
            }
            // Closing with the cause makes anyone reading replies get this BleException instead of
            // waiting forever.
            this.client.replies.close(bleException);
            // The BluetoothGatt is released here, so this client cannot reconnect through it
            // afterwards.
            bluetoothGatt.close();
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(bluetoothGattDescriptor, "d");
        // Only GATT_SUCCESS on the descriptor write counts as subscribed; any other status fails
        // notifyResult with that code in its message.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.client.notifyResult.complete(Unit.INSTANCE);
        } else {
            this.client.notifyResult.completeExceptionally(new BleException("Could not subscribe (" + status + ")"));
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        // On failure the MTU falls back to 23, the Bluetooth LE default, so mtuResult always
        // completes with a number and never fails here.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            mtu = 23;
        }
        this.client.mtuResult.complete(mtu);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        // Any status other than GATT_SUCCESS fails discoverResult with the status number in its
        // message.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.client.discoverResult.complete(Unit.INSTANCE);
        } else {
            this.client.discoverResult.completeExceptionally(new BleException("Service discovery failed (" + status + ")"));
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "c");
        // A null value means no bytes are available, and the notification is skipped rather than
        // passed on.
        byte[] value = bluetoothGattCharacteristic.getValue();
        if (value == null) {
            return;
        }
        GattClient.handleNotification(this.client, bluetoothGattCharacteristic, value);
    }
}
