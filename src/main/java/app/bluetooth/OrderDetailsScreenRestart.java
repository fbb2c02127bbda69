/*
 * When the runtime recomposes this scope alone, invoke redraws the order details screen from the
 * wallet, opId and change flags captured at the first composition. The composer's own flags
 * argument is unboxed and dropped.
 */
package app.bluetooth;

import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.zero.ui.ZeroComposeUtils;

/**
 * Both kinds render the same order details card for the wallet and opId.
 */
public final class OrderDetailsScreenRestart implements Function2 {
    public final int kind;
    public final int changed;
    public final String opId;
    public final OfflinePayments wallet;

    /**
     * Parameters arrive as wallet, opId, changed, kind, which is not the field declaration order,
     * so positional callers must follow this list.
     */
    public OrderDetailsScreenRestart(OfflinePayments wallet, String opId, int changed, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.opId = opId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The unboxing below throws on a null flags argument, so the caller must pass a
                // non-null Integer.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest bit of the captured flags before they are passed down.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZeroComposeUtils.OrderDetailsScreen(wallet, opId, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZeroComposeUtils.OrderDetailsScreen(wallet, opId, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
