package app.bluetooth;

import app.zero.ui.ZeroComposeUtils;
import app.offline.OfflinePayments;
import app.offline.Navigator;
import app.payment.ui.PaymentUiKt;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls one composable with the captured context and session. The variant picks it: 0 pending
 * count, 1 receiver panel, 2 receive tabs, 3 and 4 receive section, 5 payment screen, any other
 * value the receipts list.
 */
public final class ComposableCall implements Function2 {
    public final int $$changed;
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final OfflinePayments $context;
    public final Navigator navigator;

    public ComposableCall(OfflinePayments offlinePayments, Navigator navigator, int i, int i2) {
        this.variant = i2;
        this.$context = offlinePayments;
        this.navigator = navigator;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch sets the lowest bit of $$changed before passing it to updateChangedFlags.
                ZeroComposeUtils.ActivityScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                WalletUiUtils.QrSendScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                WalletUiUtils.SendScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                WalletUiUtils.BluetoothSendScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                WalletUiUtils.BluetoothSendScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                PaymentUiKt.ReceiveScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                WalletUiUtils.WalletHomeScreen(this.$context, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
