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
 * Re-invokes Card with the stored arguments, setting bit 1 of changed. flags passes through
 * unchanged.
 */
public final class CardRestart implements Function2 {

    public final Modifier modifier;
    public final PaddingValues content;
    public final ComposableLambdaImpl handler;
    public final int changed;
    public final int flags;

    public CardRestart(Modifier modifier, PaddingValues content, ComposableLambdaImpl handler, int changed, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.handler = handler;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PaymentUiKt.Card(modifier, content, handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

}
