/*
 * Lets the composition rerun one CodeScanner call as a (Composer, Int) function, reusing the
 * stored hint, onCode and changed flags.
 */
package app.bluetooth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import app.wallet.ui.WalletUiUtils

/** Runs WalletUiUtils.CodeScanner again with the same arguments (its restart block; kind 2 is the only one). */
class ScannerRestart(
    private val changed: Int,
    private val kind: Int,
    private val hint: String,
    private val onCode: (String) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored; the lowest bit of the stored flags is set instead.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        WalletUiUtils.CodeScanner(hint, onCode, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}
