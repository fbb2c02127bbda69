/*
 * Small composables for the Bluetooth cards. badge emits a captioned text node. serverSection
 * reads Bluetooth readiness and the BLE server's two state flows. It shows a notice for anything
 * Bluetooth still lacks, then a card whose switch reflects whether the server is on.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.node.LayoutNode
import connectivity.Visible
import app.bluetooth.AppStyles
import app.bluetooth.BluetoothVisibilityPanel
import app.offline.OfflinePayments
import app.payment.ui.Card
import app.wallet.ui.WalletUiUtils
import connectivity.Starting

/** Widgets of the Bluetooth cards. */
object Widgets {
    /** A small mark with a word, e.g. "Key verified". */
    @JvmStatic
    fun badge(text: String, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1209453263)
        val node = LayoutNode.start(composer, "badge")
        node.text = text
        node.style = AppStyles.captionStyle
        // Bit 2 of defaults is set when the caller left modifier out, so the default null is used
        // even if a value arrives in its place. With defaults 0, the passed modifier is kept.
        node.modifier = if ((defaults and 2) != 0) null else modifier
        LayoutNode.end(composer)
        composer.endRestartGroup()
    }

    /**
     * Receiving over Bluetooth: what Bluetooth still needs, if anything, and the switch that makes
     * this phone visible (the payee's server) with its status.
     */
    @JvmStatic
    fun serverSection(payments: OfflinePayments, composer: Composer, changed: Int) {
        composer.startRestartGroup(1706573811)
        val readiness = WalletUiUtils.rememberBluetoothReadiness(composer)
        val server = payments.bleServer
        // collectAsState recomposes this section each time either flow emits, so the switch and
        // the message follow the server.
        val status = SnapshotStateKt.collectAsState(server.stateFlow, composer)
        val message = SnapshotStateKt.collectAsState(server.status, composer)
        WalletUiUtils.BluetoothNotice(readiness, composer, 0)
        // Starting counts as on, so the switch already shows on while the server is still coming
        // up.
        val on = status.value is Starting || status.value is Visible
        Card(null, null, BluetoothVisibilityPanel(readiness, on, payments, status, message), composer, 0, 3)
        composer.endRestartGroup()
    }
}
