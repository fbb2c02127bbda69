package connectivity;

import app.ble.AdvertiseStarted;

/** Another name for AdvertiseStarted: Visible.INSTANCE is AdvertiseStarted.INSTANCE. */
public final class Visible extends AdvertiseStarted {
    private Visible() {
    }
}
