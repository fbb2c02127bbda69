package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one TextFieldRow call so the call can be repeated with the same values.
 */
public final class TextFieldRowRestart implements Function2 {
    public final String label;
    public final Function1 callback;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String value;
    public final int maxLines;
    public final boolean singleLine;
    public final int imeAction;
    public final int keyboardType;

    public TextFieldRowRestart(String label, Function1 callback, Modifier modifier,
                              boolean enabled, boolean readOnly, String value, int maxLines, boolean singleLine,
                              int imeAction, int keyboardType) {
        this.label = label;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.value = value;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Going by the call, imeAction supplies the changed mask, with its low bit forced on, and
        // keyboardType the defaults mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(imeAction | 1);
        int defaults = keyboardType;
        boolean isSingleLine = singleLine;
        PaymentUiKt.TextFieldRow(label, callback, modifier, enabled, readOnly, value, maxLines, isSingleLine, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
