/*
 * Builds one colour scheme from AppStyles' colours when the object is first used. AppTheme
 * provides it as the local colour scheme for the content it composes, so Material components
 * inside read these colours.
 */
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import app.bluetooth.AppStyles

/** The app's theme: its colours as the colour scheme in force for [content] ((Composer, Int) content). */
object ThemeUtils {
    private val scheme = ColorScheme(AppStyles.primaryColor, AppStyles.surfaceColor, AppStyles.surfaceColor, AppStyles.primaryColor, AppStyles.primaryTint)

    @JvmStatic
    fun AppTheme(content: Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1996813137)
        // The scheme is in force only between startProviders and endProviders, so content must be
        // invoked inside that span.
        composer.startProviders(arrayOf(ColorSchemeKt.getLocalColorScheme().provides(scheme)))
        ComposableLambdaImpl.invokeContent(content, null, composer, 0)
        composer.endProviders()
        composer.endRestartGroup()
    }
}
