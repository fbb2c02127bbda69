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
public final class SendContent implements Function2 {
    public final Function1 callback;
    public final int changed;
    public final boolean confirmed;
    public final PublicKey owner;
    public final String text;
    public final OfflinePayments wallet;

    public SendContent(
            OfflinePayments offlinePayments,
            PublicKey publicKey,
            String str,
            boolean z,
            Function1 block1,
            int i) {
        this.wallet = offlinePayments;
        this.owner = publicKey;
        this.text = str;
        this.confirmed = z;
        this.callback = block1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before they are passed down.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WalletUiUtils.SignCard(
                this.wallet,
                this.owner,
                this.text,
                this.confirmed,
                this.callback,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
