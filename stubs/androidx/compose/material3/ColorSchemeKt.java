// Stand-in: Material 3's ColorSchemeKt: LocalColorScheme and the colour of a ColorSchemeKeyTokens entry (by its ordinal here).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    private static final ProvidableCompositionLocal LocalColorScheme = new ProvidableCompositionLocal(new DefaultScheme(), "LocalColorScheme");

    private ColorSchemeKt() {
    }

    public static ProvidableCompositionLocal getLocalColorScheme() {
        return LocalColorScheme;
    }

    /** The colour of a Material colour-scheme token in the scheme in force. */
    public static long getValue(int token, Composer composer) {
        return ((ColorScheme) composer.consume(LocalColorScheme)).fromToken(token);
    }

    private static final class DefaultScheme implements kotlin.jvm.functions.Function0<Object> {
        @Override
        public Object invoke() {
            return ColorScheme.LIGHT;
        }
    }
}
