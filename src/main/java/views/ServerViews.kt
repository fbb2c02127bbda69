/*
 * Composes the receiving card. It builds a SignedCode from the wallet seed through EffectSetup,
 * serializes it and encodes it with encodeZeroCode. It then shows the result in a Card through
 * WalletPanelContent. The restart scope gets a ScreenWrapper, so recomposition can call this
 * screen again with the same payments.
 */
package views

import androidx.compose.runtime.Composer
import app.bluetooth.EffectSetup
import app.bluetooth.ScreenWrapper
import app.bluetooth.WalletPanelContent
import app.offline.OfflinePayments
import app.payment.ui.Card
import app.solana.transaction.SignedCode
import app.wallet.ui.WalletUiUtils

/** Receiving: this phone's ZERO code, the identity signed over an all-zero challenge that a payer scans. */
object ServerViews {
    @JvmStatic
    fun render(payments: OfflinePayments, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1488311310)
        // The cast throws ClassCastException if EffectSetup returns anything but a SignedCode.
        val identity = EffectSetup(payments, 7, ByteArray(16)).invoke(payments.wallet.getSeed()) as SignedCode
        Card(null, null, WalletPanelContent(payments, 2, WalletUiUtils.encodeZeroCode(identity.serialize())), composer, 0, 3)
        // endRestartGroup returns null when nothing read in the group can change; in that case no
        // restart block is registered.
        composer.endRestartGroup()?.updateScope(ScreenWrapper(payments, changed, 0))
    }
}
