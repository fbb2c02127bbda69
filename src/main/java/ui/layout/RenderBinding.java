/*
 * Composable callback that, when invoked with a Composer, draws either a container or an action
 * row from a stored modifier, content lambda and flags.
 */
package ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.payment.ui.PaymentUiKt;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class RenderBinding extends Lambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int flags;

    public RenderBinding(Modifier modifier, ComposableLambda content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is the caller's changed mask. It is read but not used, because both
        // branches derive their change bits from the stored flags.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Kind 0 renders ContainerLayout and any other kind renders ActionRow. Both pass the same
        // modifier, content and flags.
        switch (this.kind) {
            case 0: {
                // Bit 0 is OR-ed in before updateChangedFlags, the pattern Compose uses when a
                // recompose scope re-invokes a composable. Both branches compute the same value
                // and differ only in the target they call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WalletUiUtils.ContainerLayout(this.modifier, this.content, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaymentUiKt.ActionRow(this.modifier, this.content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
