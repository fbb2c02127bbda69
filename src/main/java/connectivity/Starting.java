package connectivity;

import bluetooth.ServerAdvertising;

/** Another name for ServerAdvertising: Starting.INSTANCE is ServerAdvertising.INSTANCE. */
public final class Starting extends ServerAdvertising {
    private Starting() {
    }
}
