package bluetooth;

import connectivity.ServerStatus;

/** The server is open and advertising has been asked for, with no answer yet. Also named connectivity.Starting. */
public class ServerAdvertising extends ServerStatus {
    public static final ServerAdvertising INSTANCE = new ServerAdvertising();

    protected ServerAdvertising() {
    }

    @Override
    public String toString() {
        return "Starting";
    }
}
