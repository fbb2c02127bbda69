/*
 * Serves the advertising phone's GATT side. Once the service is added, it starts connectable
 * advertising. Accepted chunk writes are handed to the server's executor. It stores each device's
 * negotiated MTU and drops that device's state on disconnect. When a sent notification is
 * confirmed, it releases the notification queue so the next one can go out. All shared state lives
 * on BleServer: gattServer, deviceStates, notificationQueue with its notifying flag, and the
 * advertise callback.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.ParcelUuid;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tasks.WriteTask;
import kotlin.text.Charsets;

/**
 * Server-side GATT callback for the advertising phone. Every request is answered through the
 * BleServer's gattServer, and a null gattServer drops the response.
 */
public final class PeripheralCallback extends BluetoothGattServerCallback {
    public final BleServer server;

    public PeripheralCallback(BleServer bleServer) {
        super();
        this.server = bleServer;
    }

    /**
     * Only a plain write to WRITE_CHARACTERISTIC_UUID is accepted: not prepared, offset 0, with a
     * payload. Anything else gets GATT_REQUEST_NOT_SUPPORTED when a response is needed.
     */
    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onCharacteristicWriteRequest(BluetoothDevice bluetoothDevice, int requestId, BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        boolean accepted = Intrinsics.areEqual(bluetoothGattCharacteristic.getUuid(), BleConstants.WRITE_CHARACTERISTIC_UUID) && !preparedWrite && offset == 0 && value != null;
        // The response goes out before the data is processed, so a client asking for a response
        // sees success even if the bytes later fail to parse.
        if (responseNeeded) {
            BluetoothGattServer bluetoothGattServer = this.server.gattServer;
            if (bluetoothGattServer != null) {
                bluetoothGattServer.sendResponse(bluetoothDevice, requestId, accepted ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, 0, null);
            }
        }
        if (!accepted) {
            return;
        }
        // The task gets its own copy of the bytes, so it does not share the array passed to this
        // callback.
        byte[] copy = Arrays.copyOf(value, value.length);
        // The bytes are processed on server.executor and not inside this callback.
        this.server.executor.execute(new WriteTask(this.server, bluetoothDevice, copy, 1));
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onConnectionStateChange(BluetoothDevice bluetoothDevice, int status, int newState) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        // Per-device state is keyed by address and dropped under the deviceStates lock.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            synchronized (this.server.deviceStates) {
                this.server.deviceStates.remove(bluetoothDevice.getAddress());
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onDescriptorReadRequest(BluetoothDevice bluetoothDevice, int requestId, int offset, BluetoothGattDescriptor bluetoothGattDescriptor) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(bluetoothGattDescriptor, "descriptor");
        BluetoothGattServer bluetoothGattServer = this.server.gattServer;
        if (bluetoothGattServer != null) {
            // Every descriptor read returns ENABLE_NOTIFICATION_VALUE, whatever descriptor or
            // device asks.
            bluetoothGattServer.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_SUCCESS, 0, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onDescriptorWriteRequest(BluetoothDevice bluetoothDevice, int requestId, BluetoothGattDescriptor bluetoothGattDescriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(bluetoothGattDescriptor, "descriptor");
        // The written value is not stored, so subscription is never tracked per device; the write
        // is only acknowledged with success.
        if (responseNeeded) {
            BluetoothGattServer bluetoothGattServer = this.server.gattServer;
            if (bluetoothGattServer != null) {
                bluetoothGattServer.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onExecuteWrite(BluetoothDevice bluetoothDevice, int requestId, boolean execute) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        // Every execute-write request is answered with success, whether it executes or cancels.
        BluetoothGattServer bluetoothGattServer = this.server.gattServer;
        if (bluetoothGattServer != null) {
            bluetoothGattServer.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
        }
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onMtuChanged(BluetoothDevice bluetoothDevice, int mtu) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        // The negotiated MTU goes into this device's state, where fragments sizes each piece as
        // mtu - 6; for example, an MTU of 185 gives 179-byte pieces.
        this.server.deviceStateFor(bluetoothDevice).mtu = mtu;
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onNotificationSent(BluetoothDevice bluetoothDevice, int status) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        // The notifying flag is cleared under the same lock that guards the queue, and only then
        // does draining run, so the next queued notification can be sent.
        synchronized (this.server.notificationQueue) {
            this.server.notifying = false;
        }
        this.server.drainNotifications();
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public final void onServiceAdded(int status, BluetoothGattService bluetoothGattService) {
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        // If the adapter or the LE advertiser is missing, the method returns without advertising
        // and without reporting an error.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothAdapter adapter = this.server.bluetoothManager.getAdapter();
            BluetoothLeAdvertiser bluetoothLeAdvertiser = adapter != null ? adapter.getBluetoothLeAdvertiser() : null;
            if (bluetoothLeAdvertiser != null) {
                // Timeout 0 means no time limit, and the advertisement is connectable.
                AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY).setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM).setConnectable(true).setTimeout(0).build();
                // The advertisement carries only the service UUID, so scanners can filter on it;
                // the device name is left out here and in the scan response.
                AdvertiseData advertiseData = new AdvertiseData.Builder().addServiceUuid(new ParcelUuid(BleConstants.SERVICE_UUID)).setIncludeDeviceName(false).build();
                String name = this.server.deviceName;
                // The scan response carries "Z0" followed by take(name, 4) and
                // takeLast(name, 4). If each yields 4 ASCII characters, the payload is 10
                // bytes.
                byte[] bytes = ("Z0" + StringsKt.take(name, 4) + StringsKt.takeLast(name, 4)).getBytes(Charsets.UTF_8);
                AdvertiseData scanResponse = new AdvertiseData.Builder().addManufacturerData(65535, bytes).setIncludeDeviceName(false).build();
                // The result of the start arrives through server.advertiseCallback, which
                // publishes either the visible state or an error.
                bluetoothLeAdvertiser.startAdvertising(settings, advertiseData, scanResponse, this.server.advertiseCallback);
            }
            return;
        }
        // A failed service add publishes an error with the status code, and advertising is never
        // started.
        this.server.stateFlow.setValue(new ErrorResult("Could not add the ZERO service (" + status + ")"));
    }
}
