/*
 * Wraps ExplorerLink or Hint as a function of a composer and a changed mask, passing the one
 * stored text.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders an ExplorerLink for text and any other kind renders a Hint. In both cases bit
 * 1 of changed is set.
 */
public final class TextWrapper implements Function2 {

    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Arguments come in the order changed, kind, text, which differs from the field order.
     * Swapping the two ints would change which composable is drawn.
     */
    public TextWrapper(int changed, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                PaymentUiKt.ExplorerLink(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentUiKt.Hint(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

}
