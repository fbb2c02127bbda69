/*
 * Turns Android's callback-based BluetoothGatt into a suspend API for one payer connection.
 * connect must finish before exchangeKey or awaitReceipt; both go through request, which writes a
 * frame fragment by fragment and then waits on replies for the payee's answer. GattClientCallback
 * completes the deferred fields and passes notifications to handleNotification, which reassembles
 * them in link. Every wait has a timeout that becomes a BleException carrying a message for the
 * user.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import app.solana.transaction.Frame
import app.solana.transaction.Chunk
import app.solana.transaction.SignedOrder
import app.solana.transaction.Hello
import app.solana.transaction.IdentityVerifier
import app.solana.transaction.SignedCode
import app.zero.ui.ZeroComposeUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import java.security.SecureRandom

/**
 * The payer's side of the ZERO GATT service, one connection to one payee. GattClientCallback
 * completes the results below. Each one is made anew before the call that completes it, because
 * the callback may come inside that call.
 */
class GattClient(private val context: Context, private val device: BluetoothDevice) {
    /**
     * disconnect clears this; BluetoothSendTask reuses a client only while it is true.
     */
    @JvmField var connected = false

    /** Completes when the link is up. */
    @JvmField var connectResult = CompletableDeferred<Any?>()

    /** Completes when the services are discovered. */
    @JvmField var discoverResult = CompletableDeferred<Any?>()

    /** Completes with the negotiated MTU. */
    @JvmField var mtuResult = CompletableDeferred<Any?>()

    /** Completes when notifications are switched on. */
    @JvmField var notifyResult = CompletableDeferred<Any?>()

    /** Completes with the status of the fragment being written, if one is. */
    @JvmField var pendingWrite: CompletableDeferred<Any?>? = null

    /** Whole frames the payee sent back. */
    @JvmField val replies = Channel<Frame>(Channel.UNLIMITED)

    /**
     * Serves both directions: it splits outgoing frames by link.mtu and reassembles incoming
     * notifications.
     */
    private val link = DeviceState()
    private val callback = GattClientCallback(this)
    private var gatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    /** Connects, discovers the ZERO service, asks for a larger MTU and switches notifications on. */
    suspend fun connect() {
        try {
            connectResult = CompletableDeferred<Any?>()
            // autoConnect false asks for a direct connection now, and TRANSPORT_LE keeps it on
            // Bluetooth LE; a null handle counts as a failed connect.
            val g = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
                ?: throw BleException(COULD_NOT_CONNECT)
            gatt = g
            await(connectResult, COULD_NOT_CONNECT)
            discoverResult = CompletableDeferred<Any?>()
            // A false return means discovery never started and no callback will come, so failing
            // here avoids waiting out the 10 s timeout.
            if (!g.discoverServices()) throw BleException(COULD_NOT_CONNECT)
            await(discoverResult, COULD_NOT_CONNECT)
            val service = g.getService(BleConstants.SERVICE_UUID)
            val write = service?.getCharacteristic(BleConstants.WRITE_CHARACTERISTIC_UUID)
            val notify = service?.getCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID)
            val descriptor = notify?.getDescriptor(BleConstants.CLIENT_CONFIG_UUID)
            // Any missing piece means the phone does not offer the ZERO service in the expected
            // form.
            if (write == null || notify == null || descriptor == null) throw BleException("That phone is not receiving ZERO payments")
            writeCharacteristic = write
            mtuResult = CompletableDeferred<Any?>()
            // Without an MTU exchange the default of 23 stays.
            if (g.requestMtu(517)) link.mtu = await(mtuResult, COULD_NOT_CONNECT) as Int
            notifyResult = CompletableDeferred<Any?>()
            // The descriptor write asks the payee to send notifications, while
            // setCharacteristicNotification makes Android deliver them here; both are needed.
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            if (!g.setCharacteristicNotification(notify, true) || !g.writeDescriptor(descriptor)) {
                throw BleException("Could not subscribe")
            }
            await(notifyResult, COULD_NOT_CONNECT)
        } catch (e: Exception) {
            // Any failure, a timeout included, closes the half-open connection before the
            // exception reaches the caller.
            disconnect()
            throw e
        }
    }

    /** Writes a serialized frame, one fragment at a time, each waiting for its write response. */
    suspend fun writeChunks(frame: ByteArray) {
        val g = gatt ?: throw BleException(DISCONNECTED)
        val characteristic = writeCharacteristic ?: throw BleException(DISCONNECTED)
        for (fragment in link.fragments(frame)) {
            val result = CompletableDeferred<Any?>()
            // Each fragment gets its own deferred, and the next fragment is written only after
            // this one's status arrives.
            pendingWrite = result
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            characteristic.setValue(fragment)
            if (!g.writeCharacteristic(characteristic)) throw BleException(NOT_SENT)
            val status = await(result, NO_ANSWER) as Int
            // A status other than GATT_SUCCESS aborts the frame; status 5, for example, gives
            // "Could not send to the other phone (5)".
            if (status != BluetoothGatt.GATT_SUCCESS) throw BleException("$NOT_SENT ($status)")
        }
        pendingWrite = null
    }

    /** Sends a Hello with a fresh challenge; the payee answers with its identity signed over it. */
    suspend fun exchangeKey(): SignedCode {
        val challenge = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // Any reply type other than SignedCode is refused, as is no reply within 15 s.
        val reply = request(Hello(challenge)) as? SignedCode ?: throw BleException("Not someone's ZERO code")
        if (!IdentityVerifier.verify(reply, challenge)) throw BleException("This code's signature does not match its address")
        // A code that passes the signature check is still refused if its identity network is not
        // 3.
        if (reply.identity.network != 3) throw BleException("This code is for another network")
        return reply
    }

    /** Sends a signed payment; the payee answers with its ack Chunk. */
    suspend fun awaitReceipt(payment: SignedOrder): Chunk =
        request(payment) as? Chunk ?: throw BleException("The other phone sent no receipt")

    fun disconnect() {
        // gatt is cleared first, so a second call returns here and the handle is closed only once.
        val g = gatt ?: return
        gatt = null
        g.disconnect()
        connected = false
        g.close()
    }

    private suspend fun request(frame: Frame): Frame {
        // An answer that came after an earlier request gave up is not this one's.
        while (replies.tryReceive().isSuccess) Unit
        writeChunks(frame.serialize())
        // The wait starts after the last fragment is acknowledged and takes the next whole frame
        // that arrives within 15 s.
        return withTimeoutOrNull(REPLY_TIMEOUT_MS) { replies.receive() } ?: throw BleException(NO_ANSWER)
    }

    /**
     * A null completion value is treated like a timeout and throws with the same message.
     */
    private suspend fun await(result: CompletableDeferred<Any?>, message: String): Any? =
        withTimeoutOrNull(STEP_TIMEOUT_MS) { result.await() } ?: throw BleException(message)

    companion object {
        private const val STEP_TIMEOUT_MS = 10_000L
        private const val REPLY_TIMEOUT_MS = 15_000L
        private const val COULD_NOT_CONNECT = "Could not connect. Move closer and try again."
        private const val DISCONNECTED = "The other phone disconnected"
        private const val NOT_SENT = "Could not send to the other phone"
        private const val NO_ANSWER = "The other phone did not answer"

        /** A notification from the payee: one fragment; a whole frame goes to replies. */
        @JvmStatic
        fun handleNotification(client: GattClient, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            if (characteristic.uuid != BleConstants.NOTIFY_CHARACTERISTIC_UUID) return
            try {
                // Returns early while fragments are still missing; the unlimited channel takes
                // every whole frame without suspending the caller.
                val frame = client.link.collect(value) ?: return
                client.replies.trySend(ZeroComposeUtils.parseFrame(frame))
            } catch (e: Exception) {
                // A bad fragment or frame drops the partial frame so the next notification starts
                // fresh; the waiting request then times out.
                client.link.incoming = null
            }
        }
    }
}
