// Stand-in: Material 3's LocalColorScheme and ColorScheme.fromToken under a renamed name.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorTokens {
    public static final ProvidableCompositionLocal LOCAL_SCHEME = new ProvidableCompositionLocal(new DefaultScheme(), "LocalColorScheme");

    private ColorTokens() {
    }

    /** The colour of a Material colour-scheme token in the scheme in force. */
    public static long value(int token, Composer composer) {
        return ((ColorScheme) composer.consume(LOCAL_SCHEME)).fromToken(token);
    }

    private static final class DefaultScheme implements kotlin.jvm.functions.Function0<Object> {
        @Override
        public Object invoke() {
            return ColorScheme.LIGHT;
        }
    }
}
