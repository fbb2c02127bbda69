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
 * modifier, enabled state and action.
 */
public final class ReserveWrapper implements Function2 {

    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 action;
    public final int changed;
    public final int flags;

    public ReserveWrapper(String text, Modifier modifier, boolean enabled, Function0 action, int changed, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only changed gets bit 1 set on each call. flags passes through unchanged.
                PaymentUiKt.SecondaryButton(text, modifier, enabled, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentUiKt.PrimaryButton(text, modifier, enabled, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
        }
    }

}
