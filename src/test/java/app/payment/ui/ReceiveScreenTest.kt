/*
 * Drives this phone's Receive screen under Robolectric while the other phone, played through its
 * repository, pays it. The single test first gives this phone an enabled Bluetooth LE adapter and
 * the permissions it needs, and locks SOL for the payer only. It then checks the signed identity
 * code on screen and takes the visibility switch through starting, advertising, stopping and an
 * advertising failure. Last, it scans a payment from the other phone and hands the receipt back.
 * Each step relies on the previous one: the switch is turned off before the failure case, and the
 * receipt button appears only once the incoming order is stored.
 */
package app.payment.ui

import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import androidx.compose.ui.node.LayoutNode
import app.ble.BleConstants
import app.orders.PaymentStatus
import app.solana.transaction.Chunk
import app.solana.transaction.IdentityVerifier
import app.solana.transaction.SignedCode
import app.wallet.ui.TwoPhones
import app.wallet.ui.WalletUiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Receive (job 12): this phone's ZERO code, being visible over Bluetooth, and taking a payment code with its receipt. */
@RunWith(RobolectricTestRunner::class)
class ReceiveScreenTest : TwoPhones() {

    /**
     * Takes the first switch on the screen; the test relies on the Receive screen having exactly
     * one, the visibility toggle.
     */
    private fun switch() = screen.nodes().first { it.kind == LayoutNode.SWITCH }

    @Test fun showsTheZeroCodeGoesVisibleAndTakesAPaymentWithItsReceipt() {
        // All of this is set before Receive is opened, and the camera permission is granted here
        // too because this phone later scans a payment code.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(*BleConstants.requiredPermissions(), "android.permission.CAMERA")
        // Only the other phone locks SOL, since it is the payer and this phone only receives.
        lock(other, SOL)
        tap("Receive")
        until("ZERO code") { shows("Your ZERO code") }
        // The payer's camera reads this phone's key, signed over the challenge every scanner checks.
        val code = frame(readQr()) as SignedCode
        // The challenge is the same 16-byte array TwoPhones.zeroCode signs over.
        assertTrue(IdentityVerifier.verify(code, ByteArray(16)))
        assertEquals(me.wallet.getPublicKey(), code.identity.pubkey)

        screen.tap(switch())
        // "Starting…" with the switch on is the state before the Bluetooth stack reports the
        // service; the next lines play that report.
        until("server starting") { shows("Starting…") && switch().checked }
        // The Bluetooth stack reports the ZERO service added; advertising starts.
        val gatt = me.bleServer.gattServer
        me.bleServer.serverCallback.onServiceAdded(0, gatt.getService(BleConstants.SERVICE_UUID))
        until("visible") { shows("Visible while this app is open") }
        // Exactly one advertising request shows the service-added report started advertising once.
        assertEquals(1, shadowOf(adapter.bluetoothLeAdvertiser).advertisingSetRequestCount)
        screen.tap(switch())
        until("server off") { shows("Off. Turn it on") && !switch().checked }
        // The local gatt still holds the old server object, so the test can see it was closed
        // after the server dropped its reference.
        assertTrue(me.bleServer.gattServer == null && shadowOf(gatt).isClosed)
        // An advertising failure shows its reason under the switch.
        screen.tap(switch())
        // The failure callback is called directly with code 5; only the message it produces is
        // checked.
        me.bleServer.advertiseCallback.onStartFailure(5)
        until("advertising failure") { shows("This phone cannot advertise over Bluetooth LE") }

        // The payer signs 0.3 SOL to this phone and shows its payment code; this phone scans it.
        val payment = other.createOrder(me.wallet.getPublicKey(), 300_000_000L, "qr").second
        tap("Scan a payment code")
        scan(WalletUiUtils.encodeZeroCode(payment.serialize()))
        // Polls until an order with outgoing false, an incoming one, is stored on this phone.
        until("stored order") { me.orders.value.any { !it.outgoing } }
        val order = me.orders.value.single { !it.outgoing }
        assertEquals(300_000_000L, order.amount)
        assertEquals(other.wallet.getPublicKey(), order.counterparty)
        // The order opens; its receipt shows as a QR, which the payer's camera reads: delivered there.
        tap("Show receipt code")
        val receipt = frame(readQr()) as Chunk
        // The receipt chunk read from this screen is applied on the payer; the result is nullable,
        // so it is unwrapped before the status check.
        assertEquals(PaymentStatus.DELIVERED, other.applyAck(receipt)!!.status)
    }
}
