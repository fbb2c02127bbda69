package cards

import androidx.compose.runtime.Composer
import app.bluetooth.PanelAction
import app.wallet.ui.WalletUiUtils

/** The Bluetooth notice card under the name its restart block uses. */
object ActionCards {
    @JvmStatic
    fun render(readiness: PanelAction, composer: Composer, changed: Int) = WalletUiUtils.BluetoothNotice(readiness, composer, changed)
}
