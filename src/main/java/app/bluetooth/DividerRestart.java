/*
 * Redraws the Divider composable on its own when the runtime recomposes just this scope, using the
 * flags captured at the first call.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a Divider call, with changed's low bit forced on.
 */
public final class DividerRestart implements Function2 {
    public final int changed;

    public DividerRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The runtime's own flags argument is unboxed and dropped, so only the value stored at
        // construction reaches Divider.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentUiKt.Divider(changed, composer);
        return Unit.INSTANCE;
    }
}
