/*
 * Lets the runtime redraw the camera preview alone by repeating the call with the same onFrame
 * callback and the stored flags with the low bit forced on. The composer's own flags argument is
 * ignored.
 */
package app.bluetooth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import app.wallet.ui.WalletUiUtils

/** Runs WalletUiUtils.CameraPreview again with the same arguments (its restart block; kind 0 is the only one). */
class PreviewRestart(
    private val onFrame: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        WalletUiUtils.CameraPreview(onFrame, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}
