package app.ble;

import connectivity.ServerStatus;

/** Advertising started: nearby phones can see this one. Also named connectivity.Visible. */
public class AdvertiseStarted extends ServerStatus {
    public static final AdvertiseStarted INSTANCE = new AdvertiseStarted();

    protected AdvertiseStarted() {
    }

    @Override
    public String toString() {
        return "Visible";
    }
}
