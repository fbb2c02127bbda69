/*
 * Reads the saved label from preferences, defaulting to an empty string, and holds it in
 * remembered state for the name panel to edit. Because the state is remembered, the preference
 * only sets its initial value, and later changes to the preference don't reach the field while
 * this section stays composed.
 */
package sections

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import app.bluetooth.ScreenWrapper
import app.bluetooth.WalletPanelContent
import app.offline.OfflinePayments
import app.payment.ui.Card
import components.remember

/** Receiving: the name this phone puts in its ZERO code, with "Save name". */
object ServerSections {
    @JvmStatic
    fun render(payments: OfflinePayments, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1488311290)
        val label = (payments.prefs.preferences as SharedPreferences).getString("label", null) ?: ""
        val name = remember(composer, -1488311280) { SnapshotStateKt.mutableStateOf(label, SnapshotStateKt.structuralEqualityPolicy()) }
        Card(null, null, WalletPanelContent(name, 3, payments), composer, 0, 3)
        // endRestartGroup returns null when nothing here read state; otherwise the scope is given
        // a way to rerun this section with the same payments and changed flags.
        composer.endRestartGroup()?.updateScope(ScreenWrapper(payments, changed, 2))
    }
}
