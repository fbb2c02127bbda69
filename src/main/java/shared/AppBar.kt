/*
 * Draws the frame's top bar and bottom tabs inside Compose's composer. AppBar emits a top-bar node
 * holding an optional back button and a title, and TabBar emits a tabs node with one clickable
 * child per tab. Both functions open a restart group and a layout node and close them in reverse
 * order, so every start call is paired with an end before the function returns.
 */
package shared

import androidx.compose.foundation.ClickableKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import app.bluetooth.AppStyles
import app.offline.Activity
import app.offline.Screen
import app.offline.Reserve
import app.offline.Settings
import app.offline.Wallet
import app.payment.ui.SecondaryButton
import components.remember

// The frame's top bar and bottom tabs.

/** The top bar: a back arrow when [onBack] is given, and the screen's title (the app's name when null). */
fun AppBar(title: String?, onBack: (() -> Any?)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1383426839)
    LayoutNode.start(composer, "top bar")
    // The back button has its own replace group, so the title's slots after it keep the same place
    // in the composition whether or not onBack is present.
    composer.startReplaceGroup(-1383426800)
    if (onBack != null) {
        SecondaryButton("Back", null, true, onBack, composer, 0, 6)
    }
    composer.endReplaceGroup()
    // A null title falls back to the app's name.
    TextKt.Text(title ?: "ZERO", null, AppStyles.titleStyle, composer, 0)
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/** The bottom tabs Wallet, Activity, Reserve and Settings; [current]'s tab is marked, and a tap hands the tab's screen to [onSelect]. */
fun TabBar(current: Screen, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1212446297)
    LayoutNode.start(composer, "tabs")
    for ((label, screen) in listOf("Wallet" to Wallet.INSTANCE, "Activity" to Activity.INSTANCE, "Reserve" to Reserve.INSTANCE, "Settings" to Settings.INSTANCE)) {
        // Each tab's click handler captures that iteration's screen, so a tap on the Reserve tab
        // calls onSelect with Reserve.INSTANCE.
        val select = remember(composer, 1212446300, onSelect) { { onSelect(screen) } }
        // Only the tab whose screen equals current is named "selected tab"; every other tab is
        // named "tab".
        val tab = LayoutNode.start(composer, if (current == screen) "selected tab" else "tab")
        tab.text = label
        tab.style = AppStyles.captionStyle
        tab.modifier = ClickableKt.clickable(null, true, null, select, 0)
        LayoutNode.end(composer)
    }
    LayoutNode.end(composer)
    composer.endRestartGroup()
}
