/*
 * Holds the shared GATT identifiers for the ZERO Bluetooth LE link and the runtime permissions
 * that the link needs.
 */
package app.ble;

import android.os.Build;

import java.util.UUID;

public abstract class BleConstants {
    public static final UUID SERVICE_UUID = UUID.fromString("5a45524f-0b1e-4c2a-9d6e-7a3f2c1e0001");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("5a45524f-0b1e-4c2a-9d6e-7a3f2c1e0002");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("5a45524f-0b1e-4c2a-9d6e-7a3f2c1e0003");
    /**
     * This is the standard Client Characteristic Configuration descriptor UUID (0x2902), which a
     * client writes to switch on notifications.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * On API 31 (S) and later, the three Bluetooth scan, connect and advertise permissions are
     * returned; earlier releases get fine location only.
     */
    public static String[] requiredPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    }
}
