/*
 * Tests the Pay flows from this phone to the other phone. The QR path scans the other phone's ZERO
 * code and signs an amount. The other phone accepts the payment code read off this screen, and its
 * receipt chunk is scanned back until the order is delivered. For Bluetooth, the tests inject scan
 * results into the app's own scan callback, and Peer plays the remote GATT side. Peer reassembles
 * the fragments the app writes, has a chosen repository answer them through BleServerHandler, and
 * notifies the fragmented reply back. Further tests cover refused codes and amounts, and show that
 * leaving Pay while connecting stops the scan.
 */
package app.wallet.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import app.ble.BleConstants
import app.ble.DeviceState
import app.bluetooth.BleServerHandler
import app.offline.OfflinePayments
import app.solana.transaction.Frame
import app.solana.transaction.SignedOrder
import app.solana.transaction.Hello
import app.zero.ui.ZeroComposeUtils
import java.nio.ByteBuffer
import app.orders.PaymentStatus
import app.solana.transaction.Chunk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pay (jobs 13 and 14): paying the other phone by QR codes and over Bluetooth, and the refusals on the way. */
@RunWith(RobolectricTestRunner::class)
class PayScreensTest : TwoPhones() {

    /**
     * Reads the phone's current order list and keeps only the orders it sent.
     */
    private fun outgoing(phone: OfflinePayments) = phone.orders.value.filter { it.outgoing }

    @Test fun payByQrFromScanToDelivered() {
        lock(me, SOL)
        tap("Pay")
        tap("QR code")
        tap("Allow camera")
        allowPermissions()
        scan(zeroCode(other))
        until("receiver") { shows("Sign payment") }
        // The receiver is shown as the first six and last six characters of its Base58 key.
        assertTrue(shows(other.wallet.getPublicKey().toBase58().let { it.take(6) + "…" + it.takeLast(6) }))
        // "0.00" names the amount field; typing "0.25" means 0.25 SOL.
        screen.type("0.00", "0.25")
        tap("Sign payment")
        // The other phone reads the payment code off this screen, takes it and shows its receipt.
        val taken = other.acceptFrame(frame(readQr()), "qr")
        // 0.25 SOL is 250_000_000 lamports.
        assertEquals(250_000_000L, taken.state.let { it as app.orders.Order }.amount)
        tap("Scan receipt")
        scan(WalletUiUtils.encodeZeroCode((taken.encoders as Chunk).serialize()))
        // The order turns DELIVERED only after this phone scans the receipt.
        until("delivery") { outgoing(me).single().status == PaymentStatus.DELIVERED }
        until("delivered badge") { shows("Delivered") }
    }

    @Test fun refusesCodesThatAreNotZeroCodesAndAmountsAboveTheFree() {
        // Only 0.1 SOL is locked, so the 0.5 typed below exceeds the free balance.
        lock(me, SOL / 10)
        tap("Pay")
        tap("QR code")
        tap("Allow camera")
        allowPermissions()
        // A plain URL is neither a ZERO code nor a Solana address; the camera stays on screen, so
        // the next scan still works.
        scan("https://example.com/pay")
        until("refusal") { shows("Not a ZERO code or a Solana address") }
        scan(zeroCode(other))
        screen.type("0.00", "0.5")
        tap("Sign payment")
        until("refusal") { shows("Only 0.1 SOL is free to promise") }
        // A refused amount must leave no outgoing order behind.
        assertTrue(outgoing(me).isEmpty())
    }

    /** Bluetooth on, SOL locked, and Pay scanning for nearby phones: the adapter and the scan's callback. */
    private fun scanForPhones(): Pair<BluetoothAdapter, ScanCallback> {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        lock(me, SOL)
        tap("Pay")
        tap("Allow Bluetooth")
        allowPermissions()
        // Polls until the app has started a scan; single() then requires exactly one registered
        // callback.
        until("scan") { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        return adapter to shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
    }

    @Test fun payByBluetoothFromNearbyPhoneToReceipt() {
        val (adapter, scan) = scanForPhones()
        // Two phones answer the scan; the other phone is the nearer one and is listed first.
        val stranger = OtherPhone(app, "stranger").payments
        // The stranger reports first at -80 dBm and the other phone second at -45, so the listing
        // order tested below cannot come from arrival order.
        scan.onScanResult(1, ScanResult(adapter.getRemoteDevice("11:22:33:44:55:77"), advert(stranger), -80, 0))
        scan.onScanResult(1, ScanResult(adapter.getRemoteDevice("11:22:33:44:55:66"), advert(other), -45, 0))
        val hint = nearbyName(other)
        until("nearby phones") { shows(hint) }
        // Rows are actionable nodes whose text carries a dBm reading.
        val rows = screen.nodes().filter { it.isActionable && (it.mergedText().contains("dBm")) }.map { it.mergedText() }
        assertTrue(rows.toString(), rows.size == 2 && rows[0].startsWith(hint))
        tap(hint)
        // Creating Peer waits until the app has opened a GATT link to the tapped address.
        val peer = Peer(adapter, "11:22:33:44:55:66")
        // The first frame the app writes is a Hello, and the other phone's answer leads to "Key
        // verified".
        assertTrue(peer.answer(other) is Hello)
        until("verified key") { shows("Key verified") }
        screen.type("0.00", "0.1")
        tap("Sign and send")
        // A phone that is not the receiver refuses the payment: the screen says so and offers Try again.
        assertTrue(peer.answer(stranger) is SignedOrder)
        until("refusal") { shows("The other phone refused this payment") }
        assertEquals(PaymentStatus.SIGNED, outgoing(me).single().status)
        tap("Show as QR")
        assertTrue(frame(readQr()) is SignedOrder)
        tap("Try again")
        // The retry is answered on the same Peer link, this time by the receiving phone.
        peer.answer(other)
        until("receipt") { shows("Delivered over Bluetooth") }
        assertEquals(PaymentStatus.DELIVERED, outgoing(me).single().status)
        // The receiver stored 0.1 SOL, that is 100_000_000 lamports, as an incoming order.
        assertEquals(100_000_000L, other.orders.value.single { !it.outgoing }.amount)
    }

    @Test fun leavingPayWhileConnectingLeavesTheScanStopped() {
        val (adapter, scan) = scanForPhones()
        scan.onScanResult(1, ScanResult(adapter.getRemoteDevice("11:22:33:44:55:66"), advert(other), -45, 0))
        tap(nearbyName(other))
        until("connecting") { shows("Connecting…") }
        screen.pressBack()
        idle()
        // scanning holds an untyped value, so it is cast before the check.
        assertFalse(me.bleScanner.value.scanning.value as Boolean)
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
    }

    /** How the list of nearby phones names a phone: "ZERO" and its key's ends. */
    private fun nearbyName(phone: OfflinePayments) = phone.wallet.getPublicKey().toBase58().let { "ZERO " + it.take(4) + "…" + it.takeLast(4) }

    /** The scan response a phone with the app sends while visible: the ZERO service and "Z0" with its key's ends. */
    private fun advert(phone: OfflinePayments): ScanRecord {
        // The service UUID's 16 bytes are written most significant first and then reversed, so the
        // record carries them least significant first.
        val uuid = ByteBuffer.allocate(16).putLong(BleConstants.SERVICE_UUID.mostSignificantBits)
            .putLong(BleConstants.SERVICE_UUID.leastSignificantBits).array().reversedArray()
        // The name is "Z0" plus the first and last four characters of the phone's Base58 key.
        val name = phone.wallet.getPublicKey().toBase58().let { ("Z0" + it.take(4) + it.takeLast(4)).toByteArray() }
        // The length byte counts the three fixed bytes after it plus the name.
        return ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf((name.size + 3).toByte(), -1, -1, -1) + name)
    }

    /** The far end of the GATT link: the ZERO service of a phone, whose frames the app's own receiving handler answers. */
    private inner class Peer(adapter: BluetoothAdapter, address: String) {
        /**
         * Assigned in init once the app's connection appears.
         */
        val gatt: BluetoothGatt
        /**
         * Kept as a field because every answer is notified on this characteristic.
         */
        val notify = BluetoothGattCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID, 16, 1)
        /**
         * The last written array that was collected. It is compared by identity, so the same write
         * is never fed in twice across answer calls.
         */
        var last: ByteArray? = null

        init {
            val device = adapter.getRemoteDevice(address)
            var found: BluetoothGatt? = null
            // Polls until the app has connected to the device; the first GATT object it opened is
            // used.
            until("connection") { found = shadowOf(device).bluetoothGatts.firstOrNull(); found != null }
            gatt = found!!
            val service = BluetoothGattService(BleConstants.SERVICE_UUID, 0)
            notify.addDescriptor(BluetoothGattDescriptor(BleConstants.CLIENT_CONFIG_UUID, 17))
            service.addCharacteristic(BluetoothGattCharacteristic(BleConstants.WRITE_CHARACTERISTIC_UUID, 8, 16))
            service.addCharacteristic(notify)
            // The service and notification are in place before the connection is reported, so
            // whatever the app does on connecting finds them.
            shadowOf(gatt).addDiscoverableService(service)
            shadowOf(gatt).allowCharacteristicNotification(notify)
            shadowOf(gatt).notifyConnection(address)
        }

        /** Waits for the next frame the app writes, has [phone] answer it and notifies the answer back. */
        fun answer(phone: OfflinePayments): Frame {
            // A fresh DeviceState per answer reassembles a single frame; collect returns null
            // until the frame is whole.
            val link = DeviceState()
            var whole: ByteArray? = null
            until("frame from the app") {
                val written = shadowOf(gatt).latestWrittenBytes
                // A write counts only if it is a new array object, not the one already collected.
                if (written != null && written !== last) {
                    last = written
                    whole = link.collect(written)
                }
                whole != null
            }
            val request = ZeroComposeUtils.parseFrame(whole!!)
            // The chosen phone's receiving handler turns the app's request into the reply frame.
            val reply = BleServerHandler(phone, 1).invoke(request) as Frame
            // The reply is split into fragments by another DeviceState, and each one is delivered
            // as a characteristic change on the notify characteristic.
            for (fragment in DeviceState().fragments(reply.serialize())) {
                shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify, fragment)
            }
            // Idling lets the app handle every fragment before the caller checks the screen.
            idle()
            return request
        }
    }
}
