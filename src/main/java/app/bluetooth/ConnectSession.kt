/*
 * Connects to a nearby device over GATT, then stores the client and its key-exchange result in
 * shared Compose states. On failure it reports the error, disconnects any stored client and
 * restarts scanning, and it always clears the busy message.
 */
package app.bluetooth

import androidx.compose.runtime.MutableState
import app.ble.BleScanner
import app.ble.GattClient
import app.ble.NearbyDevice
import app.solana.transaction.SignedCode
import kotlinx.coroutines.CancellationException

class ConnectSession(
    private val scanner: BleScanner,
    private val device: NearbyDevice,
    private val clientState: MutableState<GattClient?>,
    private val sessionState: MutableState<SignedCode?>,
    private val statusMessage: MutableState<String?>,
    private val busyMessage: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val gatt = scanner.connectTo(device.address)
            clientState.value = gatt
            sessionState.value = gatt.exchangeKey()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a connection error or followed by
            // a rescan.
            throw e
        } catch (e: Exception) {
            statusMessage.value = e.message ?: "Could not connect"
            // Closes any client stored before exchangeKey failed; if connectTo threw, there is
            // nothing to close.
            clientState.value?.disconnect()
            clientState.value = null
            scanner.startScan()
        } finally {
            busyMessage.value = null
        }
    }
}
