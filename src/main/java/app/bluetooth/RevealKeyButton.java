/*
 * Draws the text button that starts revealing the key. Its action is a WalletAction built from the
 * wallet, dialogOpen and keyState and remembered across recompositions, and its content comes from
 * ComposableSingletons.showKeyButton.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RevealKeyButton implements Function2 {
    public final OfflinePayments wallet;
    public final MutableState dialogOpen;
    public final MutableState keyState;

    public RevealKeyButton(OfflinePayments wallet, MutableState dialogOpen,
                              MutableState keyState) {
        this.wallet = wallet;
        this.dialogOpen = dialogOpen;
        this.keyState = keyState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips composition when the bits report unchanged inputs and the composer allows
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // Skipping leaves the button drawn last time, and its remembered action, in place.
            composer.skipToGroupEnd();
        } else {
            // The replace group gives the remembered slot a fixed place, so the value read back
            // below is the one stored on the previous pass.
            composer.startReplaceGroup(1287833205);
            // Only the model is a key for the remembered action. Swapping dialogOpen or keyState alone
            // keeps the old WalletAction.
            boolean changed = composer.changedInstance(wallet);
            // On the first composition this returns Composer.Empty, which forces the action to be
            // created; later passes reuse it unless the wallet instance changed.
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new WalletAction(wallet, dialogOpen, keyState);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            ButtonKt.TextButton(action, null, false, null, null, null, null, null, ComposableSingletons.showKeyButton, composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}
