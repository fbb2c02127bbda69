/*
 * Test base for UI tests that need two phones. OtherPhone gives a second OfflinePayments its own
 * preferences and databases by prefixing file names on the shared Robolectric application.
 * TwoPhones creates that phone before each test and builds Screens over it, and stops its RPC
 * server after each test. The helpers act the way a person and a second camera would: they wait
 * for text before tapping, hand text to the camera view, answer permission requests and decode the
 * QR image's matrix. Most of them poll through screens.waitFor instead of assuming the UI has
 * already updated.
 */
package app.wallet.ui

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ScreenTree
import app.bluetooth.EffectSetup
import app.offline.DepositAction
import app.offline.OfflinePayments
import app.payment.ui.QrCode
import app.solana.transaction.Frame
import app.solana.transaction.SignedCode
import app.zero.ui.ZeroComposeUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.BarcodeView
import kotlinx.coroutines.runBlocking
import network.zerointernet.app.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another phone with the app: its own repository (key, orders, preferences) over storage of its own. */
class OtherPhone(base: Application, name: String) : Application() {
    init {
        attachBaseContext(object : ContextWrapper(base) {
            // Prefixing the phone's name, as in "other-" plus the file, keeps the two
            // repositories' files apart on the same base application.
            override fun getSharedPreferences(file: String, mode: Int) = base.getSharedPreferences("$name-$file", mode)
            override fun getDatabasePath(file: String) = base.getDatabasePath("$name-$file")
        })
    }

    /**
     * Returning itself means code asking for the application context still gets the prefixed
     * storage, not the base application.
     */
    override fun getApplicationContext(): Context = this

    /**
     * Kotlin runs the init block and property initializers in declaration order, so the wrapped
     * context is attached before the repository is built.
     */
    val payments = OfflinePayments(this)
}

/**
 * Two people with the app: this phone is MainActivity, used through its screen, the camera stand-in and
 * the activity's permission answers; the other phone is the app's repository played by the test. Both
 * reach the same Solana RPC stand-in, where each wallet starts with 2 SOL.
 */
abstract class TwoPhones {
    lateinit var app: Application
    lateinit var other: OfflinePayments
    lateinit var screens: Screens

    @Before fun startPhones() {
        app = RuntimeEnvironment.getApplication()
        other = OtherPhone(app, "other").payments
        // Screens builds this phone around the other phone's repository, and both reach the same
        // RPC server.
        screens = Screens(other)
    }

    @After fun stopServer() = screens.solana.stop()

    val me: OfflinePayments get() = screens.payments

    val screen: ScreenTree get() = screens.screen

    /** Locks SOL in the phone's reserve the app's way (deposit through RPC, then the reserve refresh). */
    fun lock(phone: OfflinePayments, lamports: Long) {
        // runBlocking waits for the deposit to finish. The assertion then requires the free
        // balance to equal exactly the deposited amount, so the phone must have had none free
        // before.
        runBlocking { phone.launch(DepositAction(lamports, phone)) }
        assertEquals(lamports, phone.freeBalance())
        idle()
    }

    /** The phone's "Your ZERO code", as its Receive screen makes it. */
    fun zeroCode(phone: OfflinePayments): String =
        WalletUiUtils.encodeZeroCode((EffectSetup(phone, 7, ByteArray(16)).invoke(phone.wallet.getSeed()) as SignedCode).serialize())

    fun frame(code: String): Frame = ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(code))

    fun idle() = Screens.idle()

    fun until(what: String, done: () -> Boolean) = screens.waitFor(what) { done() }

    fun tap(text: String) {
        // Waits for the text first, so a tap never lands on a screen that has not been drawn yet.
        until(text) { shows(text) }
        screens.tap(text)
    }

    fun shows(text: String) = screen.has(text)

    /** The camera on the screen reads [text]. */
    fun scan(text: String) {
        until("camera") { screen.nodes().any { it.view is BarcodeView } }
        // deliver returns false when the camera is not reading, and the assertion then fails with
        // "camera reading".
        assertTrue("camera reading", (screen.nodes().first { it.view is BarcodeView }.view as BarcodeView).deliver(text))
        idle()
    }

    /** Answers the app's last permission request as the person would: allows all. */
    fun allowPermissions() {
        until("permission request") { shadowOf(screens.activity).lastRequestedPermission != null }
        val request = shadowOf(screens.activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The results array is left zero-filled, Android's granted value, one entry for each
        // requested permission.
        screens.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idle()
    }

    /**
     * What another phone's camera reads from the QR image on the screen ([shown] is the image's description start).
     * The image is a clean render, so it is read as a pure barcode: the finder-pattern search misses about one random
     * code in fifty.
     */
    fun readQr(shown: String = "QR code: "): String {
        until("QR image") { screen.nodes().any { it.kind == LayoutNode.IMAGE && it.payload is QrCode && it.description.startsWith(shown) } }
        val matrix = (screen.nodes().first { it.payload is QrCode && it.description.startsWith(shown) }.payload as QrCode).matrix
        // Each QR module is drawn as 4 by 4 pixels.
        val scale = 4
        val w = matrix.width * scale
        val h = matrix.height * scale
        // Pixel index it lies at x = it % w and y = it / w, and dividing by scale gives the
        // module. For a 21-module code, w is 84, so pixel 85 maps to module (0, 0). Set modules
        // are opaque black; the rest are -1, all bits set, which is white.
        val pixels = IntArray(w * h) { if (matrix.get(it % w / scale, it / w / scale)) 0xFF000000.toInt() else -1 }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, h, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    companion object {
        /**
         * Lamports in one SOL.
         */
        const val SOL = 1_000_000_000L
    }
}
