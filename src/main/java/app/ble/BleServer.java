/*
 * Holds the payee-side server state that the Bluetooth callbacks and one background thread share.
 * Incoming fragments are reassembled per device address in a DeviceState; handleWrite turns a
 * whole frame into the frame handler's reply and queues that reply's fragments. drainNotifications
 * sends from the queue and must be called again after each completed send. stopAll stops
 * advertising, closes the server, empties both collections and sets the state back to Off.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.solana.transaction.Frame;
import app.zero.ui.ZeroComposeUtils;
import connectivity.Off;
import connectivity.ServerStatus;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The payee's GATT server. BleServerHandler kind 0 opens it and adds the ZERO service;
 * PeripheralCallback starts advertising once the service is added and answers the requests;
 * AdvertiseResultCallback publishes the outcome. Each write is one fragment; whole frames go to
 * the frame handler on the executor, and its reply goes back as notifications, one at a time.
 */
public final class BleServer {
    public final Context context;
    public final String deviceName;
    public final Function1 frameHandler;
    public final BluetoothManager bluetoothManager;
    public final PeripheralCallback serverCallback;
    public final AdvertiseResultCallback advertiseCallback;
    /** Off, Starting, Visible or Failed (connectivity.ServerStatus), starting Off. */
    public final MutableStateFlow<ServerStatus> stateFlow;
    /** The last event to show under the switch (a phone asked for the key, a payment came in), or null. */
    public final MutableStateFlow<String> status;
    /**
     * Reassembly state per device address, created by deviceStateFor on a device's first write and
     * emptied by stopAll; a device without an entry counts as gone, and drainNotifications drops
     * its notifications.
     */
    public final Map<String, DeviceState> deviceStates;
    /** Runs the WriteTasks in arrival order, off the Bluetooth callback thread. */
    public Executor executor;
    /** Notifications waiting to be sent, as (device, value); also the lock for notifying. */
    public final ArrayDeque<Pair<BluetoothDevice, byte[]>> notificationQueue;
    /** True from sending a notification until onNotificationSent. */
    public boolean notifying;
    /**
     * Null before the server is opened and after stopAll; drainNotifications sends nothing while
     * it is null.
     */
    public BluetoothGattServer gattServer;
    /** The notify characteristic of the ZERO service. */
    public BluetoothGattCharacteristic characteristic;

    public BleServer(Context context, String deviceName, Function1 frameHandler) {
        this.context = context;
        this.deviceName = deviceName;
        this.frameHandler = frameHandler;
        this.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.serverCallback = new PeripheralCallback(this);
        this.advertiseCallback = new AdvertiseResultCallback(this);
        this.stateFlow = StateFlowKt.MutableStateFlow(Off.INSTANCE);
        this.status = StateFlowKt.MutableStateFlow(null);
        this.deviceStates = new HashMap<>();
        // A single daemon thread, so writes are handled one after another and the thread does not
        // keep the JVM from exiting.
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ble-server");
            thread.setDaemon(true);
            return thread;
        });
        this.notificationQueue = new ArrayDeque<>();
    }

    /** Stops advertising, closes the server and forgets every device and queued notification; the state goes Off. */
    public final void stopAll() {
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        BluetoothLeAdvertiser advertiser = adapter != null ? adapter.getBluetoothLeAdvertiser() : null;
        if (advertiser != null) {
            advertiser.stopAdvertising(this.advertiseCallback);
        }
        // The field is cleared before the server is closed, so a drain that reads it afterwards
        // finds null rather than a closed server.
        BluetoothGattServer server = this.gattServer;
        this.gattServer = null;
        if (server != null) {
            server.clearServices();
            server.close();
        }
        // Resetting notifying along with the queue lets the next drain send again even if a
        // notification was still waiting for its completion callback.
        synchronized (this.notificationQueue) {
            this.notificationQueue.clear();
            this.notifying = false;
        }
        synchronized (this.deviceStates) {
            this.deviceStates.clear();
        }
        this.stateFlow.setValue(Off.INSTANCE);
    }

    public final void postStatus(String message) {
        this.status.setValue(message);
    }

    /**
     * Get-or-create under the map lock, so concurrent callers for one address share a single
     * DeviceState.
     */
    public final DeviceState deviceStateFor(BluetoothDevice device) {
        synchronized (this.deviceStates) {
            DeviceState state = this.deviceStates.get(device.getAddress());
            if (state == null) {
                state = new DeviceState();
                this.deviceStates.put(device.getAddress(), state);
            }
            return state;
        }
    }

    private boolean isLinked(BluetoothDevice device) {
        synchronized (this.deviceStates) {
            return this.deviceStates.containsKey(device.getAddress());
        }
    }

    /**
     * One fragment from a device (run by WriteTask). Once its frame is whole, the frame handler
     * answers it and the reply is queued in fragments that fit the device's MTU.
     */
    public final void handleWrite(BluetoothDevice device, byte[] value) {
        DeviceState state = deviceStateFor(device);
        List<byte[]> reply;
        try {
            // A null result means the frame is not yet whole, and nothing is answered until it is.
            byte[] frame = state.collect(value);
            if (frame == null) {
                return;
            }
            Frame answer = (Frame) this.frameHandler.invoke(ZeroComposeUtils.parseFrame(frame));
            reply = state.fragments(answer.serialize());
        } catch (Exception e) {
            state.incoming = null;
            postStatus("Could not read a message from a nearby phone");
            return;
        }
        // All fragments of one reply are queued under one lock hold, so they stay together and in
        // order.
        synchronized (this.notificationQueue) {
            for (byte[] fragment : reply) {
                this.notificationQueue.add(new Pair<>(device, fragment));
            }
        }
        drainNotifications();
    }

    /**
     * Sends the next queued notification unless one is in flight; notifications for a device that
     * has disconnected are dropped. The value stays on the characteristic until onNotificationSent,
     * which sends the next.
     */
    public final void drainNotifications() {
        Pair<BluetoothDevice, byte[]> next;
        synchronized (this.notificationQueue) {
            // A call while one notification is in flight returns at once; the queued values wait
            // for the next drain.
            if (this.notifying) {
                return;
            }
            // Entries for devices without a DeviceState are discarded: with A1, B1, A2 queued and
            // B gone, one drain sends A1 and the next discards B1 and sends A2. isLinked takes the
            // deviceStates lock while the queue lock is held.
            do {
                next = this.notificationQueue.poll();
                if (next == null) {
                    return;
                }
            } while (!isLinked(next.getFirst()));
            // Set under the lock, so two threads cannot both start a send.
            this.notifying = true;
        }
        BluetoothGattServer server = this.gattServer;
        BluetoothGattCharacteristic notifyCharacteristic = this.characteristic;
        if (server == null || notifyCharacteristic == null) {
            return;
        }
        // The value goes onto the shared characteristic just before notifying, which is why only
        // one send may be in flight; false asks for a notification, not an indication.
        notifyCharacteristic.setValue(next.getSecond());
        server.notifyCharacteristicChanged(next.getFirst(), notifyCharacteristic, false);
    }
}
