package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds make the identical AddressText call, so kind does not change behaviour.
 */
public final class TextBlockLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean bold;
    public final int flags;
    public final int extraFlags;

    public TextBlockLambda(String text, boolean bold, int flags, int extraFlags,
                           int kind) {
        this.kind = kind;
        this.text = text;
        this.bold = bold;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // flags gets its low bit forced on as the changed mask; extraFlags is passed as is
                // for defaults.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean isBold = bold;
                int defaults = extraFlags;
                PaymentUiKt.AddressText(text, isBold, composer, changed, defaults);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean isBold2 = bold;
                int defaults2 = extraFlags;
                PaymentUiKt.AddressText(text, isBold2, composer, changed2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
