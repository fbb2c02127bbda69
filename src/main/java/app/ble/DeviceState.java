package app.ble;

import app.solana.transaction.ResultCallback;

public final class DeviceState {
    public int mtu;
    public final ResultCallback sendQueue;

    public DeviceState() {
        // 23 is the default ATT MTU, kept until onMtuChanged reports a negotiated value.
        this.mtu = 23;
        this.sendQueue = new ResultCallback(1);
    }
}
