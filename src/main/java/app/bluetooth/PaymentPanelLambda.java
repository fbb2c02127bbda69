package app.bluetooth;

import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentPanelLambda implements Function2 {
    public final OfflinePayments viewModel;
    public final G.b0_2 onCopy;
    public final G.b0_2 onRetry;

    public PaymentPanelLambda(OfflinePayments offlinePayments, G.b0_2 mutableState,
                              G.b0_2 mutableState2) {
        this.viewModel = offlinePayments;
        this.onCopy = mutableState;
        this.onRetry = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        // Skips composition when the bits report unchanged inputs and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1287833205);
            OfflinePayments offlinePayments = viewModel;
            // Only the model is a key for the remembered action. Swapping onCopy or onRetry alone
            // keeps the old WalletAction.
            boolean changed = composer.h(offlinePayments);
            Object remembered = composer.G();
            if (changed || remembered == G.l_2.a) {
                remembered = new WalletAction(offlinePayments, onCopy, onRetry);
                composer.a0(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.p(false);
            D.I_2.c(action, null, false, null, null, null, null, null, NavItems.stopItem, composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}
