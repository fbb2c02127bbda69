/*
 * Sends one signed payment over Bluetooth and writes the outcome into Compose state. It reuses the
 * GattClient in clientState or connects through the scanner to the address in addressState, then
 * waits for the payee's receipt Chunk. An accepted receipt leads to an order lookup whose result,
 * or the given order, goes to receiptState; any error text goes to statusMessage.
 */
package app.bluetooth

import androidx.compose.runtime.MutableState
import app.ble.BleScanner
import app.ble.GattClient
import app.offline.OfflinePayments
import app.orders.Order
import app.solana.transaction.SignedOrder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BluetoothSendTask(
    private val scanner: BleScanner,
    private val payment: SignedOrder,
    private val order: Order,
    private val clientState: MutableState<GattClient?>,
    private val addressState: MutableState<String?>,
    private val wallet: OfflinePayments,
    private val receiptState: MutableState<Order?>,
    private val statusMessage: MutableState<String?>,
    private val busyMessage: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            // Reuse the held session while it's alive, otherwise connect anew.
            val client = clientState.value?.takeIf(GattClient::connected) ?: run {
                // A stale session is closed before it is replaced; a null session skips this.
                clientState.value?.disconnect()
                connect(addressState.value).also { clientState.value = it }
            }
            val chunk = client.awaitReceipt(payment)
            // A nonzero index means refusal, and count fills the message: index 1 with count 4
            // gives "The other phone refused this payment (code 4)".
            if (chunk.index != 0) error("The other phone refused this payment (code ${chunk.count})")
            // The order lookup runs on the IO dispatcher. A null result falls back to the given
            // order.
            val stored = withContext(Dispatchers.IO, LoadOrderJob(wallet, chunk, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Order?)
            receiptState.value = stored ?: order
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            statusMessage.value = e.message ?: "Sending failed"
        } finally {
            // Busy is cleared even when connecting or receiving throws.
            busyMessage.value = null
        }
    }

    /**
     * A missing phone address throws here, and the catch turns it into the error message.
     */
    private suspend fun connect(address: String?) =
        scanner.connectTo((address ?: error("No phone selected")))
}
