package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats one AppText call with the captured text, style, modifier, size and alignment.
 */
public final class AppTextRestart implements Function2 {
    public final String label;
    public final TextStyle style;
    public final Modifier modifier;
    public final int fontSize;
    public final TextAlign alignment;
    public final int flags;
    public final int extraFlags;

    public AppTextRestart(String label, TextStyle style, Modifier modifier, int fontSize,
                            TextAlign alignment, int flags, int extraFlags) {
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.alignment = alignment;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags gets its low bit forced on before AppText uses it as the changed mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TextAlign textAlignment = alignment;
        int defaults = extraFlags;
        PaymentUiKt.AppText(label, style, modifier, fontSize, textAlignment, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
