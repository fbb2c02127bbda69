package app.bluetooth;

import app.offline.Navigator;
import app.orders.Order;
import app.payment.ui.PaymentUiKt;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * Item body for a lazy orders of orders, called once per index: a divider before every row but the
 * first, then that order's card.
 */
public final class OrderListContent extends Lambda implements Function4 {
    public final List orders;
    public final Navigator navigator;

    public OrderListContent(List orders, Navigator navigator) {
        super(4);
        this.orders = orders;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // Skips only when the masked flags equal 146 (bits 2, 16 and 128 set, bit 1 clear) and the
        // composer allows skipping. Bits 4 or 2 and 32 or 16 are filled in above only when the
        // caller left them clear.
        if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie inside orders, or get throws.
            Order order = (Order) this.orders.get(index);
            composer.startReplaceGroup(477201965);
            composer.startReplaceGroup(-1785721774);
            if (index > 0) {
                PaymentUiKt.Divider(0, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1785719939);
            Navigator navigator = this.navigator;
            // Uses | rather than || so both comparisons run on every pass. The click action is
            // rebuilt when the navigator or the order instance changes.
            boolean invalid = composer.changed(navigator) | composer.changedInstance(order);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new OrderDetailsStep(0, order, navigator);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            PaymentUiKt.TransactionCard(order, action, composer, 8);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
