package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RevealKeyButton implements Function2 {
    public final OfflinePayments viewModel;
    public final MutableState onCopy;
    public final MutableState onRetry;

    public RevealKeyButton(OfflinePayments offlinePayments, MutableState mutableState,
                              MutableState mutableState2) {
        this.viewModel = offlinePayments;
        this.onCopy = mutableState;
        this.onRetry = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips composition when the bits report unchanged inputs and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1287833205);
            OfflinePayments offlinePayments = viewModel;
            // Only the model is a key for the remembered action. Swapping onCopy or onRetry alone
            // keeps the old WalletAction.
            boolean changed = composer.changedInstance(offlinePayments);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new WalletAction(offlinePayments, onCopy, onRetry);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            ButtonKt.TextButton(action, null, false, null, null, null, null, null, NavItems.stopItem, composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}
