package connectivity;

/**
 * State of the payee's Bluetooth server, published by BleServer.stateFlow: Off, Starting, Visible
 * or Failed (whose one kind is app.ble.ErrorResult).
 */
public abstract class ServerStatus {
}
