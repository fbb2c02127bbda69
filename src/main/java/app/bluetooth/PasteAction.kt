/*
 * Reads the clipboard's plain text at the moment of the tap and routes it through
 * WalletUiUtils.throttleScan with the shared lastScan and onCode states.
 */
package app.bluetooth

import androidx.compose.runtime.MutableState
import app.wallet.ui.WalletUiUtils
import androidx.compose.ui.platform.ClipboardManager

/**
 * "Paste code": hands the clipboard's text to the scanner's receiver as if the camera had read it,
 * so a camera read of the same code right after is not delivered twice. A blank clipboard does nothing.
 */
class PasteAction(
    private val clipboard: ClipboardManager,
    private val lastScan: MutableState<Any?>,
    private val onCode: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // clipboard.text is null when the clipboard holds no text, and the safe call turns that
        // case into null as well.
        val text = clipboard.text?.text
        if (!text.isNullOrBlank()) {
            WalletUiUtils.throttleScan(lastScan, onCode, text)
        }
        return Unit
    }
}
