/*
 * Stateless composable bodies shared as three singletons: an About panel of info rows and a hint,
 * plus the "Show key" and "Cancel" labels for text buttons. Each invoke casts its scope to the
 * receiver its kind expects, ColumnScope for kind 0 and RowScope otherwise, and checks that it is
 * non-null. It then skips the body when the changed mask test passes and the composer is skipping.
 * Since the instances hold no state besides kind, one object per kind serves every caller.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.ProtocolConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenPanels implements Function3 {
    public final int kind;
    public static final ScreenPanels showKeyButton;
    public static final ScreenPanels cancelButton;
    public static final ScreenPanels aboutPanel;

    static {
        // Kinds are fixed here: 0 draws About and 1 the Show key label. Kind 2, like any value
        // other than 0 or 1, draws the Cancel label.
        aboutPanel = new ScreenPanels(0);

        showKeyButton = new ScreenPanels(1);

        cancelButton = new ScreenPanels(2);
    }

    public ScreenPanels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("About", null, composer, 6, 2);
                    PaymentUiKt.InfoRow("Network", "Solana mainnet", null, null, composer, 54, 12);
                    // The program id is shown through shortened(4, 4) instead of in full, and
                    // converted with String.valueOf.
                    PaymentUiKt.InfoRow("Program", String.valueOf(ProtocolConstants.PROGRAM_ID.shortened(4, 4)), null, null, composer, 6, 12);
                    PaymentUiKt.InfoRow("Transport", "Bluetooth LE and QR", null, null, composer, 54, 12);
                    PaymentUiKt.InfoRow("Version", "0.1.0", null, null, composer, 54, 12);
                    PaymentUiKt.Hint("An offline receipt is a signed promise, not final money. It becomes money when Solana confirms it. A reserve does not stop someone signing more than it holds; those extra orders fail.", composer, 6);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (((changed & 17) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same Text call as the Cancel label, except the text and the colour:
                    // primaryColor here, primaryMuted there.
                    TextKt.Text("Show key", null, AppStyles.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }

            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (((changed & 17) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Cancel", null, AppStyles.primaryMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
