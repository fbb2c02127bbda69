/*
 * Invoked with a Composer and an Integer, it calls AppText once more with the text, style,
 * modifier, line limit, alignment and default mask it captured, and with flags derived from the
 * captured changed.
 */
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
 * Repeats one AppText call with the captured text, style, modifier, maxLines and alignment.
 */
public final class AppTextRestart implements Function2 {
    public final String text;
    public final TextStyle style;
    public final Modifier modifier;
    public final int maxLines;
    public final TextAlign align;
    public final int changed;
    public final int defaults;

    public AppTextRestart(String text, TextStyle style, Modifier modifier, int maxLines,
                            TextAlign align, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.align = align;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast, which throws if it is null or not an Integer; its
        // value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Every call sends the same flags: the captured value with its lowest bit set, as adjusted
        // by updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentUiKt.AppText(text, style, modifier, maxLines, align, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
