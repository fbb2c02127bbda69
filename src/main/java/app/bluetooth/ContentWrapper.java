/*
 * Adapts a composable call to the two-argument form that takes a composer and a changed mask,
 * forwarding the stored arguments to CardTitle or Tabs.
 */
package app.bluetooth;

import java.util.List;

import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * One class for two layouts. The constructor fixes the mode: mode 0 renders CardTitle with a
 * String, and mode 1 renders Tabs with a List and a selection callback.
 */
public final class ContentWrapper implements Function2 {

    public final int mode;
    public final Object content;
    /**
     * Holds the Modifier in mode 0 but the selection callback in mode 1, so the cast in invoke
     * depends on mode.
     */
    public final Object modifier;
    public final int flags;
    public final int changed;

    public ContentWrapper(String text, Modifier modifier, int flags, int changed) {
        this.mode = 0;
        this.content = text;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    public ContentWrapper(List items, int flags, Function1 onSelect, int changed) {
        this.mode = 1;
        this.content = items;
        this.flags = flags;
        this.modifier = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedValue) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer changedArg = (Integer) changedValue;
        switch (mode) {
            case 0:
                // Only the stored masks reach the child call: here flags gets bit 0 set and
                // changed passes through as the last argument.
                changedArg.getClass();
                PaymentUiKt.CardTitle((String) content, (Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                // In mode 1 the roles swap: flags goes through as the Tabs int argument, and
                // changed is the mask that gets bit 0 set.
                PaymentUiKt.Tabs((List) content, flags, (Function1) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

}
