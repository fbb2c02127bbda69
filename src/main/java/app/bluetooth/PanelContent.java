/*
 * Renders a panel body in one of two forms. One is a wallet card showing the Base58 address with a
 * copy button. The other is a connection status card with an optional reserve check time. invoke
 * takes the column scope, the Composer and a changed bitmask, and skips the whole body when the
 * mask test passes and the composer allows skipping. The wallet form remembers a
 * ClipboardCopyAction and shares copiedOrOnline with it. Pressing the button writes the marker
 * that the next recomposition reads to relabel the button.
 */
package app.bluetooth;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import app.offline.OfflinePayments;
import app.offline.ReserveSnapshot;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.PublicKey;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

/**
 * Two panel bodies in one class. The constructor used fixes kind and with it what copiedOrOnline,
 * paymentsOrBusy and clipboardOrSnapshot hold.
 */
public final class PanelContent implements Function3 {
    /**
     * Fixed by the constructor: 0 selects the wallet card, and any other value the status card.
     */
    public final int kind;
    public final MutableState copiedOrOnline;
    public final Object paymentsOrBusy;
    public final Object clipboardOrSnapshot;

    public PanelContent(OfflinePayments payments, ClipboardManager clipboard,
                        MutableState copied) {
        // Kind 0: paymentsOrBusy is the payments model, clipboardOrSnapshot the clipboard, and
        // copiedOrOnline the copied marker.
        kind = 0;
        this.paymentsOrBusy = payments;
        this.clipboardOrSnapshot = clipboard;
        this.copiedOrOnline = copied;
    }

    public PanelContent(MutableState online, MutableState busy,
                        MutableState snapshot) {
        // Kind 1: copiedOrOnline is the connection flag, paymentsOrBusy the busy flag, and
        // clipboardOrSnapshot the reserve snapshot.
        kind = 1;
        this.copiedOrOnline = online;
        this.paymentsOrBusy = busy;
        this.clipboardOrSnapshot = snapshot;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // When this test passes while the composer is skipping, the group is skipped and
                // the previous output stays on screen.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Wallet", null, composer, 6, 2);
                    OfflinePayments offlinePayments = (OfflinePayments) paymentsOrBusy;
                    // The key is read with no null check, so the wallet must be loaded before this
                    // body composes.
                    String address = ((PublicKey) offlinePayments.wallet.publicKey).toBase58();
                    TextStyle addressStyle = TextStyle.copy(AppStyles.captionStyle, 0L, PaymentUiKt.toTextUnit(12.5), null, null, 0L, 0L, null, null, 16777213);
                    PaymentUiKt.AppText(address, addressStyle, null, 0, null, composer, 0, 28);
                    MutableState copiedState = copiedOrOnline;
                    // The label reads "Copied" only while copiedOrOnline holds "addr", the value
                    // ClipboardCopyAction stores for kind 0.
                    String buttonLabel = Intrinsics.areEqual((String) copiedState.getValue(), "addr") ? "Copied" : "Copy address";
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(-1451342435);
                    ClipboardManager clipboard = (ClipboardManager) clipboardOrSnapshot;
                    // The bitwise | makes both changedInstance calls run every time, since each
                    // reads and updates its own slot. A new action is built only on first
                    // composition or when the clipboard or payments instance changes; otherwise
                    // the stored one is reused.
                    boolean inputsChanged = composer.changedInstance(clipboard) | composer.changedInstance(offlinePayments);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClipboardCopyAction(clipboard, offlinePayments, copiedState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // The group must be closed before SecondaryButton so the remembered slot stays
                    // inside its own replace group.
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton(buttonLabel, fillMaxWidth, false, action, composer, 48, 4);
                    PaymentUiKt.AppText("Made on this phone. The key is encrypted with the Android Keystore and never leaves this phone over Bluetooth, QR or the internet.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State connectionState = copiedOrOnline;
                    Boolean connected = (Boolean) connectionState.getValue();
                    Boolean offline = Boolean.FALSE;
                    // false gives "No connection" and true gives "Online". null gives "Checking
                    // Solana…", because areEqual fails against both Boolean constants.
                    String title = Intrinsics.areEqual(connected, offline) ? "No connection"
                            : Intrinsics.areEqual((Boolean) connectionState.getValue(), Boolean.TRUE) ? "Online" : "Checking Solana…";
                    PaymentUiKt.CardTitle(title, null, composer, 0, 2);
                    String body;
                    // No connection takes priority over busy: with connected false and busy true,
                    // the offline text still shows. The busy value is unboxed, so it must be
                    // non-null whenever connected is not false.
                    if (Intrinsics.areEqual((Boolean) connectionState.getValue(), offline)) {
                        body = "Payments still work phone to phone. Orders wait here and settle when a phone reaches Solana.";
                    } else if (((Boolean) ((MutableState) paymentsOrBusy).getValue()).booleanValue()) {
                        body = "Reading your reserve and settling what is waiting…";
                    } else {
                        body = "Pay and get paid over Bluetooth or QR, even with no signal. It settles on Solana once a phone is back online.";
                    }
                    TextStyle headingStyle = AppStyles.headingStyle;
                    PaymentUiKt.AppText(body, headingStyle, null, 0, null, composer, 0, 28);
                    State reserveState = (MutableState) clipboardOrSnapshot;
                    // A checkedAt of 0 hides the time line entirely, so only a positive timestamp
                    // is formatted and shown.
                    if (((ReserveSnapshot) reserveState.getValue()).checkedAt > 0L) {
                        String checkedText = "chain checked ".concat(PaymentUiKt.formatDateTime(((ReserveSnapshot) reserveState.getValue()).checkedAt));
                        FontFamily fontFamily = AppStyles.fontFamily;
                        long fontSize = PaymentUiKt.toTextUnitInt(11);
                        // The check time is drawn in the heading style, recoloured to
                        // primarySubtle, with size 11 and the app font family.
                        PaymentUiKt.AppText(checkedText, TextStyle.copy(headingStyle, AppStyles.primarySubtle, fontSize, null, fontFamily, 0L, 0L, null, null, 16777180), null, 0, null, composer, 0, 28);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
