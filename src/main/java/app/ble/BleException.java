package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class BleException extends Exception {
    public BleException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    /**
     * Skips the null check on message; the int is ignored.
     */
    public BleException(String str, int i) {
        super(str);
    }
}
