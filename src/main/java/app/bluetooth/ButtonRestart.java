/*
 * Invoked with a Composer and an Integer, it calls one of two button composables with the captured
 * text, modifier, enabled state, click handler and default mask. mode is read on every call, so
 * one instance always draws the same kind of button.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 draws a SecondaryButton and any other mode draws a PrimaryButton, both with the same text,
 * modifier, enabled state and onClick.
 */
public final class ButtonRestart implements Function2 {

    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ButtonRestart(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                // The Integer argument is only cast, which throws if it is null or of another
                // type; the flags passed on come from the captured changed, not from it.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only changed gets bit 1 set on each call. defaults passes through unchanged.
                PaymentUiKt.SecondaryButton(text, modifier, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The same flags as the other branch are sent, so the two buttons differ only in
                // the composable called.
                PaymentUiKt.PrimaryButton(text, modifier, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        }
    }

}
