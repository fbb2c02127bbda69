/*
 * Stores the width and resId of one PaymentUiKt.StatusLabel call so it can be rerun as a
 * (Composer, Int) function.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes StatusLabel with the stored width and resId, setting bit 1 of changed.
 */
public final class StatusLabelRestart implements Function2 {

    public final int resId;
    public final float width;
    public final int changed;

    public StatusLabelRestart(float width, int resId, int changed) {
        this.resId = resId;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Int argument is only touched by getClass, which throws on null; its value is never
        // used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come before the composer, matching StatusLabel's parameter order.
        PaymentUiKt.StatusLabel(width, resId, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }

}
