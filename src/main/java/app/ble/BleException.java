/*
 * A checked exception whose message is shown to the user when a Bluetooth LE step fails.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class BleException extends Exception {
    public BleException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * The int argument is never read, and this constructor skips the null check on message.
     */
    public BleException(String message, int unused) {
        super(message);
    }
}
