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
    public final String title;
    public final String value;
    public final String subtitle;
    public final TextStyle style;
    public final int flags;
    public final int extraFlags;

    public InfoRowRestart(String title, String value, String subtitle, TextStyle style,
                         int flags, int extraFlags) {
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.style = style;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags gets its low bit forced on before use as the changed mask; extraFlags passes
        // through unchanged as defaults.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        String rowTitle = title;
        TextStyle rowStyle = style;
        int defaults = extraFlags;
        PaymentUiKt.InfoRow(rowTitle, value, subtitle, rowStyle, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
