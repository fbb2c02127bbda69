package app.bluetooth

import androidx.compose.runtime.MutableState
import app.ble.BleScanner
import app.ble.GattClient
import app.ble.NearbyDevice
import app.solana.transaction.SignedCode
import kotlinx.coroutines.CancellationException

class ConnectSession(
    private val client: BleScanner,
    private val request: NearbyDevice,
    private val session: MutableState<GattClient?>,
    private val resultState: MutableState<SignedCode?>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val gatt = client.connectTo(request.address)
            session.value = gatt
            resultState.value = gatt.exchangeKey()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "Could not connect"
            // Closes any session stored before exchangeKey failed; if connectTo threw, there is
            // nothing to close.
            session.value?.disconnect()
            session.value = null
            // Scanning restarts only after a failed connect.
            client.startScan()
        } finally {
            // Busy is cleared on success and failure alike.
            busyState.value = null
        }
    }
}
