/*
 * Carries one write from a device to the BLE server as a Runnable, so the server's executor
 * decides which thread handleWrite runs on. The Bluetooth tests swap in an executor that runs it
 * at once on the calling thread.
 */
package tasks;

import android.bluetooth.BluetoothDevice;

import app.ble.BleServer;

/**
 * One incoming write, run on the server's executor: hands the bytes to BleServer.handleWrite.
 * Kind 1 is the only kind.
 */
public final class WriteTask implements Runnable {
    public final BleServer server;
    public final BluetoothDevice device;
    public final byte[] value;
    public final int kind;

    /**
     * The byte array is stored as given, not copied, so a change to it before run is seen by
     * handleWrite.
     */
    public WriteTask(BleServer server, BluetoothDevice device, byte[] value, int kind) {
        this.server = server;
        this.device = device;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.server.handleWrite(this.device, this.value);
    }
}
