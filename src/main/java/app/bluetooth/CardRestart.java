/*
 * Invoked with a Composer and an Integer, it draws Card again with the captured modifier, padding
 * and content lambda, so the card's content is redrawn with it.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Card with the stored arguments, setting bit 1 of changed. defaults passes through
 * unchanged.
 */
public final class CardRestart implements Function2 {

    public final Modifier modifier;
    public final PaddingValues padding;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public CardRestart(Modifier modifier, PaddingValues padding, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast, which throws if it is null or not an Integer; the
        // flags passed on come from the captured changed, the same on every call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PaymentUiKt.Card(modifier, padding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
