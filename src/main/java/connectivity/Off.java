package connectivity;

import bluetooth.ServerStopped;

/** Another name for ServerStopped: Off.INSTANCE is ServerStopped.INSTANCE. */
public final class Off extends ServerStopped {
    private Off() {
    }
}
