/*
 * Drives a payer's scanner and GATT client against the payee's BleServer inside one process.
 * openServer builds a repository and switches its server on, with writes run in place. relay and
 * exchange then move bytes by hand: they deliver the payer's writes as write requests to the
 * server and feed each notified fragment back to the payer's side. Each fragment is acknowledged
 * with onNotificationSent so the next one follows. poll and await bound every wait at five
 * seconds.
 */
package app.ble

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.bluetooth.BleServerHandler
import app.offline.OfflinePayments
import app.orders.PaymentStatus
import app.solana.transaction.Frame
import app.solana.transaction.Chunk
import app.solana.transaction.PublicKey
import app.wallet.ui.WalletUiUtils
import app.zero.ui.ZeroComposeUtils
import connectivity.Starting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.zerointernet.app.Screens
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/**
 * Bluetooth LE between two phones (jobs 14 and 15). Robolectric's Bluetooth shadows stand in for the
 * radio; the test is the air between them: it hands the payer's writes to the payee's server and the
 * server's notifications to the payer's GATT callback, as the two stacks would.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var adapter: BluetoothAdapter
    private lateinit var repo: OfflinePayments
    /**
     * The payer's suspend calls run here, off the test thread, because they wait until the test
     * relays the other side's bytes; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** The payer's phone as the payee's server sees it. */
    private val payerPhone: BluetoothDevice get() = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")

    @Before
    fun setUp() {
        // Grants every permission BleConstants lists, so the Bluetooth code can run under the
        // shadows.
        shadowOf(app).grantPermissions(*BleConstants.requiredPermissions())
        shadowOf(app.packageManager).setSystemFeature("android.hardware.bluetooth_le", true)
        adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        // The settlement pass a new payment schedules finds no Solana on a closed loopback port.
        app.getSharedPreferences("zero", 0).edit().putString("rpc", Screens.UNREACHABLE).commit()
    }

    @After
    fun tearDown() {
        scope.cancel()
        // Only tests that call openServer create repo, so its scope is cancelled only when it
        // exists.
        if (::repo.isInitialized) repo.scope.cancel()
    }

    @Test
    fun payerScansConnectsChecksTheKeyAndGetsTheAckOfItsPayment() {
        val server = openServer()
        val scanner = repo.bleScanner.value
        scanner.startScan()
        // single() fails the test unless startScan registered exactly one scan, and that scan's
        // filter must name the service's UUID.
        val scan = shadowOf(adapter.bluetoothLeScanner).activeScans.single()
        assertEquals(BleConstants.SERVICE_UUID, scan.scanFilters().single().serviceUuid!!.uuid)
        val payee = adapter.getRemoteDevice("11:22:33:44:55:77")
        // connectTo suspends until the connection is reported, so it runs in the background while
        // the test plays the payee's side.
        val connecting = scope.async { scanner.connectTo(payee.address) }
        // Waits until connectTo has asked the shadow device for a GATT.
        val gatt = poll { shadowOf(payee).bluetoothGatts.firstOrNull() }
        // The payer discovers the service the payee's server added.
        val service = server.gattServer!!.getService(BleConstants.SERVICE_UUID)
        // The discoverable service and the notification permission are set before
        // notifyConnection, so both are in place once connectTo goes on past the connection.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(service.getCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID))
        shadowOf(gatt).notifyConnection(payee.address)
        val client = await(connecting)
        assertTrue(client.connected)
        // Connecting must also have stopped the scan.
        assertEquals(false, scanner.scanning.value)

        // relay carries the key request to the server and the server's answer back; identity holds
        // the payee's signed code.
        val identity = await(relay(gatt, server) { client.exchangeKey() })
        assertEquals(repo.wallet.getPublicKey(), identity.identity.pubkey)
        assertEquals("A phone asked for your key", server.status.value)

        // 12,500,000 lamports at 1,000,000,000 per SOL is the 0.0125 SOL that the status line
        // below expects.
        val payment = Screens.payment(repo.wallet.getPublicKey(), 12_500_000L, 0)
        val ack = await(relay(gatt, server) { client.awaitReceipt(payment) })
        assertEquals(0, ack.index)
        // An index of 0 marks acceptance, where the refusals in the next test have 1, and the
        // payload is the SHA-256 of the payment's data.
        assertArrayEquals(WalletUiUtils.sha256Of(payment.data), ack.payload)
        val order = repo.orders.value.single()
        // On the payee the order is incoming and waits for settlement.
        assertFalse(order.outgoing)
        assertEquals(PaymentStatus.WAITING, order.status)
        assertEquals(12_500_000L, order.amount)
        assertTrue(server.status.value!!, server.status.value!!.startsWith("Received 0.0125 SOL from "))

        // A key answer made for another challenge (a replayed one) is refused.
        val sent = shadowOf(gatt).latestWrittenBytes
        // runCatching turns the expected failure into a Result, so await returns it instead of
        // throwing.
        val replay = scope.async { runCatching { client.exchangeKey() } }
        poll { shadowOf(gatt).latestWrittenBytes?.takeIf { it !== sent } }
        // The old answer, made for the first challenge, is fragmented with a fresh DeviceState and
        // fed straight to the payer's callback, without passing through the server.
        for (fragment in DeviceState().fragments(identity.serialize())) {
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, service.getCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID), fragment)
        }
        assertEquals("This code's signature does not match its address", await(replay).exceptionOrNull()?.message)

        client.disconnect()
        assertFalse(client.connected)
        // disconnect must also close the GATT, not only drop the link.
        assertTrue(shadowOf(gatt).isClosed)
    }

    @Test
    fun repeatOnlyResendsTheReceiptAndBadCodesAreRefused() {
        val server = openServer()
        val payment = Screens.payment(repo.wallet.getPublicKey(), 5_000_000L, 0)
        // The same payment sent twice must give byte-identical receipts and only one stored order.
        val first = exchange(server, payment) as Chunk
        val again = exchange(server, payment) as Chunk
        assertArrayEquals(first.serialize(), again.serialize())
        assertEquals(1, repo.orders.value.size)
        assertEquals("Same payment delivered again: receipt resent, nothing added", server.status.value)

        // Signed to another wallet: refused with the rule that failed (4), nothing stored.
        val refused = exchange(server, Screens.payment(PublicKey(ByteArray(32) { 7 }), 5_000_000L, 0)) as Chunk
        assertEquals(1, refused.index)
        assertEquals(4, refused.count)
        assertEquals("Rejected a code: not addressed to this wallet", server.status.value)
        // Not a payment at all.
        val notPayment = exchange(server, Chunk(0, 0, ByteArray(32))) as Chunk
        assertEquals(1, notPayment.index)
        assertEquals("Rejected a code: Not a payment code", server.status.value)
        assertEquals(1, repo.orders.value.size)

        // Bytes that are no frame get no answer, only a note under the switch.
        write(server, byteArrayOf(6, 99, 0, 1))
        assertFalse(server.notifying)
        assertEquals("Could not read a message from a nearby phone", server.status.value)
    }

    @Test
    fun aDisconnectFailsTheMtuExchangeStillAwaited() {
        // Built without the repository or the scanner, so only GattClient and its callback are
        // under test.
        val payee = adapter.getRemoteDevice("11:22:33:44:55:77")
        val client = GattClient(app, payee)
        val callback = GattClientCallback(client)
        val gatt = payee.connectGatt(app, false, callback)
        callback.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED)
        // The disconnect arrives before any MTU answer, so the pending mtuResult must complete
        // with an exception.
        callback.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_DISCONNECTED)
        assertEquals("The other phone disconnected", client.mtuResult.getCompletionExceptionOrNull()?.message)
    }

    /** The repository's server, switched on as the visibility switch does, running writes in place. */
    private fun openServer(): BleServer {
        repo = OfflinePayments(app)
        BleServerHandler(repo, 0).invoke(true)
        val server = repo.bleServer
        // Runs each WriteTask on the calling thread, so a write's effects, the status text and
        // notifying, are visible as soon as write returns.
        server.executor = Executor { it.run() }
        // Right after it is switched on, the server is still Starting.
        assertSame(Starting.INSTANCE, server.stateFlow.value)
        return server
    }

    /** One fragment written by the payer to the server's write characteristic. */
    private fun write(server: BleServer, fragment: ByteArray) {
        val characteristic = server.gattServer!!.getService(BleConstants.SERVICE_UUID).getCharacteristic(BleConstants.WRITE_CHARACTERISTIC_UUID)
        shadowOf(server.gattServer).notifyOnCharacteristicWriteRequest(payerPhone, 0, characteristic, false, true, 0, fragment)
    }

    /** Sends [frame] to the server in default-MTU fragments and reassembles its notified answer. */
    private fun exchange(server: BleServer, frame: Frame): Frame {
        // Each fragment becomes one write request, as the payer would send them.
        for (fragment in DeviceState().fragments(frame.serialize())) write(server, fragment)
        val link = DeviceState()
        var whole: ByteArray? = null
        // Each pass reads the current notification. collect returns the whole message once its
        // last fragment has arrived and null before that, and onNotificationSent lets the server
        // load the next fragment. The loop stops when the message is complete or the server stops
        // notifying.
        while (whole == null && server.notifying) {
            whole = link.collect(server.characteristic.value)
            server.serverCallback.onNotificationSent(payerPhone, 0)
        }
        // No complete message means the server did not answer, which fails the test.
        return ZeroComposeUtils.parseFrame(whole ?: throw AssertionError("no answer"))
    }

    /**
     * Runs [request] on the payer and carries its one write to the payee's server, then each of the
     * server's notifications back to the payer's callback.
     */
    private fun <T> relay(gatt: BluetoothGatt, server: BleServer, request: suspend () -> T): Deferred<T> {
        val before = shadowOf(gatt).latestWrittenBytes
        val result = scope.async { request() }
        // Waits for a write whose array is a different object from the one before request ran,
        // which is the request's own write.
        write(server, poll { shadowOf(gatt).latestWrittenBytes?.takeIf { it !== before } })
        val notify = gatt.getService(BleConstants.SERVICE_UUID).getCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID)
        // Relays every fragment the server notifies until it stops, acknowledging each one so the
        // next is loaded.
        while (server.notifying) {
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify, server.characteristic.value)
            server.serverCallback.onNotificationSent(payerPhone, 0)
        }
        return result
    }

    /**
     * The five-second limit turns a stalled exchange into a failure rather than a hang.
     */
    private fun <T> await(deferred: Deferred<T>): T = runBlocking { withTimeout(5_000) { deferred.await() } }

    private fun <T : Any> poll(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            probe()?.let { return it }
            // Checks every 10 ms, so the probe runs about 500 times before the five seconds run
            // out.
            Thread.sleep(10)
        }
        fail("timed out")
        // fail always throws; this line only gives the function an end that needs no return value.
        throw AssertionError()
    }
}
