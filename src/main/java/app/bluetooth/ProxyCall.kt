/*
 * Defers one of two suspend calls chosen by mode: 0 launches a DepositAction built from the Long
 * argument and the OfflinePayments owner, and any other value awaits loading the given Font.
 */
package app.bluetooth

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import app.offline.DepositAction
import app.offline.OfflinePayments

class ProxyCall(
    private val owner: Any,
    private val argument: Any,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = when (mode) {
            0 -> (owner as OfflinePayments).launch(DepositAction(argument as Long, owner))
            else -> (owner as PlatformFontLoader).awaitLoad(argument as Font)
        }
}
