package app.bluetooth;

import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.zero.ui.ZeroComposeUtils;

/**
 * Both kinds render the same order details card for the wallet and label.
 */
public final class ActionContent implements Function2 {
    public final int kind;
    public final int changed;
    public final String label;
    public final OfflinePayments wallet;

    public ActionContent(OfflinePayments offlinePayments, String str, int i, int i2) {
        this.kind = i2;
        this.wallet = offlinePayments;
        this.label = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the captured flags before they are passed down.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZeroComposeUtils.OrderDetailsScreen(wallet, label, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZeroComposeUtils.OrderDetailsScreen(wallet, label, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
