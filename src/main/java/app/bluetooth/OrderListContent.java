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
 * Item body for a lazy list of orders, called once per index: a divider before every row but the
 * first, then that order's card.
 */
public final class OrderListContent extends Lambda implements Function4 {
    public final List payments;
    public final Navigator navigator;

    public OrderListContent(List list, Navigator navigator) {
        super(4);
        this.payments = list;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        int i2 = i & 6;
        if (i2 == 0) {
            i |= composer.changed(items) ? 4 : 2;
        }
        // Skips only when the masked flags equal 146 (bits 2, 16 and 128 set, bit 1 clear) and the
        // composer allows skipping. Bits 4 or 2 and 32 or 16 are filled in above only when the
        // caller left them clear.
        if ((((i & 0x30) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie inside payments, or get throws.
            Order order = (Order) this.payments.get(intValue);
            composer.startReplaceGroup(477201965);
            composer.startReplaceGroup(-1785721774);
            if (intValue > 0) {
                PaymentUiKt.Divider(0, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1785719939);
            Navigator navigator = this.navigator;
            // Uses | rather than || so both comparisons run on every pass. The click action is
            // rebuilt when the navigator or the order instance changes.
            boolean zChangedInstance = composer.changed(navigator) | composer.changedInstance(order);
            Object rememberedValue = composer.rememberedValue();
            if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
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
