/*
 * Restart block for InfoRow: when the runtime recomposes just this scope, invoke repeats the call
 * with the label, value, subtitle, style and defaults captured the first time.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats one InfoRow call with the captured arguments.
 */
public final class InfoRowRestart implements Function2 {
    public final String label;
    public final String value;
    public final String subtitle;
    public final TextStyle valueStyle;
    public final int changed;
    public final int defaults;

    public InfoRowRestart(String label, String value, String subtitle, TextStyle valueStyle,
                         int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.subtitle = subtitle;
        this.valueStyle = valueStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags argument is touched only by a getClass call, which throws on null, and is then
        // dropped. The stored changed value is used instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentUiKt.InfoRow(label, value, subtitle, valueStyle, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
