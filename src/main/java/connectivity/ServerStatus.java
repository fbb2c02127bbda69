package connectivity;

/**
 * State of the payee's Bluetooth server, published by BleServer.stateFlow: Off, Starting, Visible
 * or Failed. Each state also goes by a second name (ServerStopped, ServerAdvertising,
 * AdvertiseStarted, BleFailure/ErrorResult); those are the same objects.
 */
public abstract class ServerStatus {
}
