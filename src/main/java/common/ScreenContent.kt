/*
 * Composes the app's root. A Navigator remembered once holds the screen stack, a back step keyed
 * on it pops that stack, and the whole frame is one full-size node painted in the surface color.
 * The same navigator is passed to the panel content, so every screen pushes and pops on the one
 * stack.
 */
package common

import androidx.activity.compose.BackHandlerKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.graphics.RectangleShapeKt
import app.bluetooth.AppStyles
import app.bluetooth.NavigationStep
import app.bluetooth.WalletPanelContent
import app.offline.OfflinePayments
import app.offline.Navigator
import components.remember

/** The root screen: the navigation stack, system Back popping it, and the frame on the app's background. */
object ScreenContent {
    @JvmStatic
    fun render(payments: OfflinePayments, composer: Composer, changed: Int) {
        composer.startRestartGroup(1879183305)
        val navigator = remember(composer, 1879183320) { Navigator() }
        // Keyed on the navigator, so the back step is rebuilt only if the navigator instance
        // changes.
        val back = remember(composer, 1879183330, navigator) { NavigationStep(navigator, 8) }
        // System Back pops the stack while a screen lies under the top one; on the last one it leaves the app.
        BackHandlerKt.BackHandler(navigator.screens.size > 1, back, composer, 0)
        val background = LayoutNode.start(composer, null)
        background.modifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), AppStyles.surfaceColor, RectangleShapeKt.getRectangleShape())
        // The content is composed between start and end, so everything it emits lands inside the
        // background node.
        WalletPanelContent(payments, 5, navigator).invoke(BoxScopeInstance.INSTANCE, composer, 6)
        LayoutNode.end(composer)
        composer.endRestartGroup()
    }
}
