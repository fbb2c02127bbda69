package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.orders.PaymentStatus;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 treats text as a String label and handler as a click action for Chip. Any other
 * kind treats text as a PaymentStatus and handler as a modifier for StatusBadge. A mismatched pair
 * throws ClassCastException.
 */
public final class ButtonWrapper implements Function2 {

    public final int kind;
    public final Object text;
    public final boolean enabled;
    public final Object handler;
    public final int changed;

    public ButtonWrapper(Object text, boolean enabled, Object handler, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedArg = (Integer) changedValue;
        switch (kind) {
            case 0:
                changedArg.intValue();
                PaymentUiKt.Chip((String) text, enabled, (Function0) handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                changedArg.getClass();
                PaymentUiKt.StatusBadge((PaymentStatus) text, enabled, (Modifier) handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

}
