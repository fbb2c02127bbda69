/*
 * Replays one PaymentUiKt.TextFieldRow call as a (Composer, Int) function. invoke passes every
 * stored field back in declaration order and puts the composer before the two masks. It sets the
 * lowest bit of changed but not of defaults.
 */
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
    public final String value;
    /**
     * Handed to the text field untouched; this class never invokes it.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final String placeholder;
    public final int keyboardType;
    public final boolean error;
    public final int changed;
    /**
     * Passed through unchanged; in TextFieldRow its 4, 8, 16 and 32 bits swap in defaults for
     * modifier, enabled, singleLine and placeholder.
     */
    public final int defaults;

    public TextFieldRowRestart(String value, Function1 onValueChange, Modifier modifier,
                              boolean enabled, boolean singleLine, String placeholder, int keyboardType, boolean error,
                              int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.keyboardType = keyboardType;
        this.error = error;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Int argument is checked only through getClass, so null throws; its value is not
        // used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentUiKt.TextFieldRow(value, onValueChange, modifier, enabled, singleLine, placeholder, keyboardType, error, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
