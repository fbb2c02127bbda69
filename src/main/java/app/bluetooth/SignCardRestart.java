/*
 * Captures the wallet, recipient, label, busy flag, onSign callback and flags of one
 * WalletUiUtils.SignCard call so it can be repeated as a (Composer, Int) function. invoke passes
 * them back in that order, then the composer and the adjusted flags.
 */
package app.bluetooth;

import app.solana.transaction.PublicKey;
import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.wallet.ui.WalletUiUtils;

/**
 * Composable wrapper that renders the payment signing section with the captured arguments.
 */
public final class SignCardRestart implements Function2 {
    /**
     * Passed on to SignCard as is; this class never calls it.
     */
    public final Function1 onSign;
    public final int changed;
    public final boolean busy;
    public final PublicKey recipient;
    public final String label;
    public final OfflinePayments wallet;

    public SignCardRestart(
            OfflinePayments wallet,
            PublicKey recipient,
            String label,
            boolean busy,
            Function1 onSign,
            int changed) {
        this.wallet = wallet;
        this.recipient = recipient;
        this.label = label;
        this.busy = busy;
        this.onSign = onSign;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Int argument is unboxed and dropped on the next line, so a null there throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the captured flags before they are passed down.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WalletUiUtils.SignCard(
                this.wallet,
                this.recipient,
                this.label,
                this.busy,
                this.onSign,
                composer,
                changedFlags);
        // Always Unit, the Function2 result the caller expects.
        return Unit.INSTANCE;
    }
}
