/*
 * Invoked with a Composer and an Integer, it calls AddressText again with the captured text, bold
 * flag and default mask, and with a changed value built from the captured flags.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds make the identical AddressText call, so kind does not change behaviour.
 */
public final class AddressTextRestart implements Function2 {
    public final int kind;
    public final String text;
    public final boolean bold;
    public final int changed;
    public final int defaults;

    public AddressTextRestart(String text, boolean bold, int changed, int defaults,
                           int kind) {
        this.kind = kind;
        this.text = text;
        this.bold = bold;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The second argument is only cast, which throws if it is null or not an Integer; its
        // value is ignored, and the flags passed on come from the captured changed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // The lowest bit is set before updateChangedFlags, so a captured value of 4 is
                // always passed on as the adjusted form of 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentUiKt.AddressText(text, bold, composer, changed, defaults);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentUiKt.AddressText(text, bold, composer, changed2, defaults);
                return Unit.INSTANCE;
        }
    }
}
