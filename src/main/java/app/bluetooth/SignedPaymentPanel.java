/*
 * Renders the signed-payment card from a Pair whose first element is the Order shown as text and
 * whose second is the SignedOrder encoded into the QR. busyMessage drives two separate conditional
 * groups, the busy line and the button row, so exactly one of them has content on each
 * composition. The Try again callback is remembered keyed on the coroutine scope, scanner and
 * wallet, and passes all state holders on to RetryAction. The QR toggle flips showQr, which is
 * read again here to choose its label and whether the QR box is drawn.
 */
package app.bluetooth;

import app.ble.BleScanner;
import app.offline.OfflinePayments;
import app.offline.SolAmounts;
import app.orders.Order;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.SignedOrder;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * Screen shown after a payment is signed: amount, recipient and status. When no busy message is
 * set it adds Try again and QR toggle buttons. The QR of the signed payload appears whenever it
 * is toggled on.
 */
public final class SignedPaymentPanel implements Function3 {
    /**
     * Read twice per composition: once for the text lines, and once more, only while the QR is
     * shown, for the payload.
     */
    public final Pair pending;
    /**
     * Null means idle and shows the button row; any String hides the buttons and is displayed as a
     * line instead.
     */
    public final MutableState busyMessage;
    /**
     * Passed to StatusText as it is, null included.
     */
    public final MutableState statusMessage;
    public final CoroutineScope coroutineScope;
    public final BleScanner scanner;
    public final OfflinePayments wallet;
    public final MutableState pendingState;
    public final MutableState clientState;
    public final MutableState addressState;
    public final MutableState receiptState;
    /**
     * Must hold a non-null Boolean, since it is unboxed for both the label and the QR condition.
     */
    public final MutableState showQr;

    public SignedPaymentPanel(Pair pending, MutableState busyMessage, MutableState statusMessage,
            CoroutineScope coroutineScope, BleScanner scanner, OfflinePayments wallet, MutableState pendingState,
            MutableState clientState, MutableState addressState, MutableState receiptState, MutableState showQr) {
        this.pending = pending;
        this.busyMessage = busyMessage;
        this.statusMessage = statusMessage;
        this.coroutineScope = coroutineScope;
        this.scanner = scanner;
        this.wallet = wallet;
        this.pendingState = pendingState;
        this.clientState = clientState;
        this.addressState = addressState;
        this.receiptState = receiptState;
        this.showQr = showQr;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the flags masked with 17 equal 16 and the composer can skip; for
        // example 16 skips and 17 runs.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            PaymentUiKt.CardTitle("Signed", null, composer, 6, 2);
            // pending.first must be an Order and second a SignedOrder. Any other contents fail
            // with ClassCastException.
            Order order = (Order) this.pending.getFirst();
            PaymentUiKt.AppText("−" + SolAmounts.formatSol(order.amount, 4) + " SOL", AppStyles.amountStyle, null, 0, null, composer, 0, 28);
            TextStyle bodyStyle = AppStyles.bodyStyle;
            PaymentUiKt.AppText("to " + order.counterparty.shortened(6, 6), TextStyle.copy(bodyStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 28);
            // Each conditional block sits in a replace group with its own key, so content that
            // appears or disappears does not shift the slots of the content after it.
            composer.startReplaceGroup(-1541451516);
            if (this.busyMessage.getValue() != null) {
                String busy = (String) this.busyMessage.getValue();
                // The state is read again after the null check; checkNotNull throws if it became
                // null between the two reads.
                Intrinsics.checkNotNull(busy);
                PaymentUiKt.AppText(busy, bodyStyle, null, 0, null, composer, 0, 28);
            }
            composer.endReplaceGroup();
            PaymentUiKt.StatusText((String) this.statusMessage.getValue(), true, composer, 48, 0);
            composer.startReplaceGroup(-1541448125);
            // The button row is shown only while busyMessage is null.
            if (this.busyMessage.getValue() == null) {
                // The two buttons share a row, spaced 8 apart and top-aligned.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                Modifier modifier = Modifier.Companion;
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, rowModifier, modifierSetter);
                Modifier retryModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                composer.startReplaceGroup(-1203643827);
                // All three checks use | so each runs and consumes its slot. The state holders are
                // not part of the key: if only they change, the remembered RetryAction keeps the
                // earlier holders.
                boolean retryChanged = composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.scanner) | composer.changedInstance(this.wallet);
                Object retryAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (retryChanged || retryAction == empty) {
                    // RetryAction assigns these by position: pendingState fills its pendingState
                    // field, statusMessage its statusMessage field, and so on. Reorder these only
                    // together with its constructor.
                    retryAction = new RetryAction(this.coroutineScope, this.pendingState, this.statusMessage, this.busyMessage, this.scanner, this.clientState, this.addressState, this.wallet, this.receiptState);
                    composer.updateRememberedValue(retryAction);
                }
                Function0 onTryAgain = (Function0) retryAction;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton("Try again", retryModifier, false, onTryAgain, composer, 6, 4);
                // The label follows showQr on every composition, even though the click callback
                // itself is remembered once.
                String qrLabel = ((Boolean) this.showQr.getValue()).booleanValue() ? "Hide QR" : "Show as QR";
                Modifier qrModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                composer.startReplaceGroup(-1203640236);
                Object toggleAction = composer.rememberedValue();
                // This action is built once and never rebuilt, since no change check guards it. It
                // keeps the showQr state captured on first composition.
                if (toggleAction == empty) {
                    toggleAction = new SettingsToggleAction(this.showQr, 1);
                    composer.updateRememberedValue(toggleAction);
                }
                Function0 onToggleQr = (Function0) toggleAction;
                composer.endReplaceGroup();
                PaymentUiKt.SecondaryButton(qrLabel, qrModifier, false, onToggleQr, composer, 3072, 4);
                // Closes the button row; the explanatory text below sits outside it but still
                // inside the busyMessage group.
                composer.endNode();
                PaymentUiKt.AppText("Trying again sends the same signed payment. The other phone keeps it once.", bodyStyle, null, 0, null, composer, 6, 28);
            }
            composer.endReplaceGroup();
            // The QR box depends only on showQr. It can therefore appear while the busy message is
            // shown and the buttons are hidden.
            if (((Boolean) this.showQr.getValue()).booleanValue()) {
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // The box centers its single child, the QR image.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materialize(composer, fillWidth);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    ComposerKt.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                }
                Updater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                // This encodes the signed order's payload, not the Order shown above.
                PaymentUiKt.QrCodeImage(WalletUiUtils.encodeZeroCode(((SignedOrder) this.pending.getSecond()).serialize()), SizeKt.size(Modifier.Companion, 260), composer, 48);
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
        // Reached only when the masked flags equal 16 and skipping is allowed; the card keeps its
        // previous output.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
