package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes StatusLabel with the stored width and flags, setting bit 1 of changed.
 */
public final class StatusLabelRestart implements Function2 {

    public final int flags;
    public final float width;
    public final int changed;

    public StatusLabelRestart(float width, int flags, int changed) {
        this.flags = flags;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PaymentUiKt.StatusLabel(width, flags, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }

}
