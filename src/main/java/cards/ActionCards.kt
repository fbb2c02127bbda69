package cards

import androidx.compose.runtime.Composer
import app.bluetooth.BluetoothReadiness
import app.wallet.ui.WalletUiUtils

/** The Bluetooth notice card under the name its restart block uses. */
object ActionCards {
    @JvmStatic
    fun render(readiness: BluetoothReadiness, composer: Composer, changed: Int) = WalletUiUtils.BluetoothNotice(readiness, composer, changed)
}
