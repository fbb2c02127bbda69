/*
 * Composes the body of the nearby-phones card from the scanner's peer list on every recomposition.
 * Each row's clickable gets idle, which is true only while busyMessage is null. A tap clears
 * statusMessage, sets busyMessage and addressState, and then launches ConnectSession in scope with
 * the scanner, device and the client, session, status and busy states. The busy text, if any,
 * appears under the rows, so the same state both gates the rows and tells the user why.
 */
package app.bluetooth

import androidx.compose.foundation.ClickableKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import app.ble.BleScanner
import app.ble.NearbyDevice
import app.payment.ui.Hint
import app.payment.ui.CardTitle
import components.typed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The card of nearby phones (strongest signal first). Tapping one, while nothing else is running,
 * connects to it and checks its key; the verified key lands in [sessionState].
 */
class PeerListContent(
    private val busyMessage: MutableState<Any?>,
    private val peers: State<Any?>,
    private val scanner: BleScanner,
    private val scope: CoroutineScope,
    private val statusMessage: MutableState<Any?>,
    private val addressState: MutableState<Any?>,
    private val clientState: MutableState<Any?>,
    private val sessionState: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        CardTitle("Nearby phones", null, composer, 6, 2)
        @Suppress("UNCHECKED_CAST")
        val devices = peers.value as List<NearbyDevice>
        composer.startReplaceGroup(-1023614390)
        if (devices.isEmpty()) {
            Hint("Looking for phones with ZERO open nearby…", composer, 6)
        }
        composer.endReplaceGroup()
        // idle is read once per composition and shared by every row, so a change to busyMessage
        // recomposes the card and updates all rows together.
        val idle = busyMessage.value == null
        for (device in devices) {
            // Each lambda captures its own loop's device, so a tap connects to the row that was
            // tapped.
            val connect = {
                statusMessage.value = null
                busyMessage.value = "Connecting…"
                addressState.value = device.address
                scope.launch {
                    ConnectSession(scanner, device, clientState.typed(), sessionState.typed(), statusMessage.typed(), busyMessage.typed())()
                }
                Unit
            }
            val row = LayoutNode.start(composer, null)
            row.modifier = ClickableKt.clickable(null, idle, null, connect, 0)
            val hint = device.hint
            // The scanner already shortens the hint to "abcd…wxyz", as the payee's screen shows its key.
            TextKt.Text(if (hint != null) "ZERO $hint" else device.address, null, AppStyles.captionStyle, composer, 0)
            TextKt.Text("${device.rssi} dBm", null, AppStyles.headingStyle, composer, 0)
            LayoutNode.end(composer)
        }
        composer.startReplaceGroup(-1023614380)
        (busyMessage.value as String?)?.let { TextKt.Text(it, null, AppStyles.bodyStyle, composer, 0) }
        composer.endReplaceGroup()
        return Unit
    }
}
