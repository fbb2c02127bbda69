package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a Divider call, with flags' low bit forced on as the changed mask.
 */
public final class DividerRestart implements Function2 {
    public final int flags;

    public DividerRestart(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PaymentUiKt.Divider(changed, composer);
        return Unit.INSTANCE;
    }
}
