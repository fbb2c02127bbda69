/*
 * Bundles a wallet and a navigator with a screen selector so that one of several screen-level
 * composables can be rerun later as a (Composer, Int) function. invoke reads variant and calls
 * exactly one: 0 ActivityScreen, 1 QrSendScreen, 2 SendScreen, 3 or 4 BluetoothSendScreen, 5
 * ReceiveScreen, and any other value WalletHomeScreen. Every branch passes the same wallet,
 * navigator and stored flags and returns Unit.
 */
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
public final class ScreenRestart implements Function2 {
    /**
     * Flags fixed at construction; every rerun reuses them rather than anything passed to invoke.
     */
    public final int changed;
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Handed unchanged to whichever screen the variant picks; neither is read here.
     */
    public final OfflinePayments wallet;
    public final Navigator navigator;

    public ScreenRestart(OfflinePayments wallet, Navigator navigator, int changed, int variant) {
        this.variant = variant;
        this.wallet = wallet;
        this.navigator = navigator;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The second argument is cast and unboxed below only to be dropped, so a null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Every branch sets the lowest bit of changed before passing it to updateChangedFlags.
                ZeroComposeUtils.ActivityScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                WalletUiUtils.QrSendScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                WalletUiUtils.SendScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 3 and 4 run the same call with the same arguments.
            case 3:
                WalletUiUtils.BluetoothSendScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                WalletUiUtils.BluetoothSendScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                PaymentUiKt.ReceiveScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Negative values and anything above 5 land here.
            default:
                WalletUiUtils.WalletHomeScreen(this.wallet, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
