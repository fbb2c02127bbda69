package bluetooth;

import connectivity.ServerStatus;

/** The server is off: the initial state, and the state after stopAll. Also named connectivity.Off. */
public class ServerStopped extends ServerStatus {
    public static final ServerStopped INSTANCE = new ServerStopped();

    protected ServerStopped() {
    }

    @Override
    public String toString() {
        return "Off";
    }
}
