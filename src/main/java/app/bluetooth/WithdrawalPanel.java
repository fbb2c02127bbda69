/*
 * Composes the withdrawal card body under a fixed title and picks one of three branches from the
 * reserve account, each inside its own replace group. Every button is backed by a remembered
 * ReserveActionHandler, keyed on coroutineScope and payments, whose kind picks close, request,
 * withdraw or cancel. All these handlers share busy, signature, message and error, and a non-null
 * busy value disables every button shown. In the pending branch, clock is read to compute the time
 * left until reserve.unlockAt, which gates the withdraw button and sets its countdown label.
 */
package app.bluetooth;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import app.offline.OfflinePayments;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.ReserveAccount;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Withdrawal section with three states taken from the reserve account: amount and
 * withdrawalRequested both zero offers closing, only withdrawalRequested zero offers a request,
 * and otherwise a pending request shows withdraw and cancel.
 */
public final class WithdrawalPanel implements Function3 {

    /**
     * Its amount, withdrawalRequested and unlockAt fields choose the branch and drive the
     * countdown.
     */
    public final ReserveAccount reserve;
    public final CoroutineScope coroutineScope;
    public final OfflinePayments payments;
    /**
     * Shown only in the hint of the request branch.
     */
    public final long waitMinutes;
    /**
     * Shared busy label: a non-null value replaces the primary buttons' text and disables all
     * buttons.
     */
    public final MutableState busy;
    public final MutableState signature;
    public final MutableState message;
    public final MutableState error;
    /**
     * Long snapshot state used as the current time and read only in the pending branch.
     */
    public final SnapshotMutableLongStateImpl clock;

    public WithdrawalPanel(ReserveAccount reserve, CoroutineScope coroutineScope, OfflinePayments payments, long waitMinutes,
            MutableState busy, MutableState signature, MutableState message, MutableState error, SnapshotMutableLongStateImpl clock) {
        this.reserve = reserve;
        this.coroutineScope = coroutineScope;
        this.payments = payments;
        this.waitMinutes = waitMinutes;
        this.busy = busy;
        this.signature = signature;
        this.message = message;
        this.error = error;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope panelScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The mask check below keeps bits 0 and 4, and only a result of 16 with a skipping
        // composer skips the body.
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // Skip when the inputs are unchanged
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title sits outside every branch, so it is composed whatever the reserve state.
            PaymentUiKt.CardTitle("Withdrawal", null, composer, 6, 2);
            // reserve is dereferenced with no null check, so this panel must only be composed when
            // a reserve exists.
            ReserveAccount reserve = this.reserve;
            long amount = reserve.amount;
            // The empty marker means no value is stored yet in a remember slot, and every handler
            // check compares against it.
            Object empty = Composer.Companion.getEmpty();
            OfflinePayments payments = this.payments;
            CoroutineScope coroutineScope = this.coroutineScope;
            long withdrawalRequested = reserve.withdrawalRequested;
            MutableState busyLabel = busy;
            // Checked first, because a zero withdrawalRequested alone would otherwise fall into the request
            // branch. With both bounds at 0, only closing is offered.
            if (amount == 0L && withdrawalRequested == 0L) {
                // Each branch opens its own replace group with a distinct constant key and closes
                // it at its end. Switching branches therefore replaces the old branch's remembered
                // handlers instead of reusing them.
                composer.startReplaceGroup(1028344895);
                PaymentUiKt.AppText("The reserve is empty. Close it to get its rent (about 0.0026 SOL) back to your wallet.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                String value = (String) busyLabel.getValue();
                // While busy holds a label, that label is the button text. Otherwise the button
                // reads Close reserve.
                String prompt = value == null ? "Close reserve" : value;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                boolean enabled = (String) busyLabel.getValue() == null;
                composer.startReplaceGroup(-936651553);
                // The remembered handler captures coroutineScope and payments, so it is rebuilt when
                // either changes.
                boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(payments);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    // busy is passed last here. busyLabel in the branches below is the same
                    // object, so every action drives one shared busy label.
                    remembered = new ReserveActionHandler(payments, coroutineScope, signature, message, error, busy, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClose = (Function0) remembered;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton(prompt, fillWidth, enabled, onClose, composer, 48, 0);
                composer.endReplaceGroup();
            } else if (withdrawalRequested == 0L) {
                composer.startReplaceGroup(1028780879);
                PaymentUiKt.Hint("A withdrawal unlocks after " + waitMinutes
                        + " min. Until then, payments you already signed can still settle from the reserve, and you get back what is left.", composer, 0);
                String value = (String) busyLabel.getValue();
                String prompt = value == null ? "Request withdrawal of everything" : value;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                boolean enabled = (String) busyLabel.getValue() == null;
                composer.startReplaceGroup(-936635009);
                // Same rebuild rule as the close handler, with kind 1 selecting the request call.
                boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(payments);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new ReserveActionHandler(payments, coroutineScope, signature, message, error, busy, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onRequest = (Function0) remembered;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton(prompt, fillWidth, enabled, onRequest, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1029288380);
                SnapshotMutableLongStateImpl clock = this.clock;
                // remaining is reserve.unlockAt minus the current value read from clock. A
                // positive value means the funds are still locked.
                long now = ((SnapshotMutableLongStateImpl.LongStateStateRecord) SnapshotKt.readable(clock.next, clock)).value;
                // For example, unlockAt 1000 and now 850 give 150, so withdraw stays disabled.
                // Once now reaches 1000, remaining is 0 and withdraw is enabled.
                long remaining = reserve.unlockAt - now;
                // This hint is shown whether or not the wait has ended.
                PaymentUiKt.Hint("Until it unlocks, orders you already signed can still be paid from this reserve. You get back whatever is left, and orders that arrive later fail.", composer, 6);
                Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(8);
                Modifier baseModifier = Modifier.Companion;
                // One row holds both buttons, 8 apart, as its own node. The same setup order
                // applies: start, create or reuse, set the four properties, then endNode after the
                // buttons.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materialize(composer, baseModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is rewritten only on insertion or when it differs from the
                // remembered value.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                String withdrawLabel = (String) busyLabel.getValue();
                if (withdrawLabel == null) {
                    if (remaining > 0L) {
                        // Integer division of remaining: 150 shows "Unlocks in 2m", and 59 shows
                        // "Unlocks in 0m" while the button is still disabled.
                        withdrawLabel = "Unlocks in " + remaining / 60 + "m";
                    } else {
                        withdrawLabel = "Withdraw now";
                    }
                }
                // Both buttons get weight 1 with fill, so they split the row width equally after
                // the spacing.
                Modifier withdrawModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                // Withdraw needs both an idle busy state and a finished wait, for example
                // remaining 0 with busy null.
                boolean withdrawEnabled = (String) busyLabel.getValue() == null && remaining <= 0L;
                composer.startReplaceGroup(975302209);
                boolean withdrawInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(payments);
                Object withdrawAction = composer.rememberedValue();
                if (withdrawInputsChanged || withdrawAction == empty) {
                    // busyLabel is the busy field itself, so this handler drives the same state as
                    // the close and request handlers. Kind 2 selects withdraw.
                    withdrawAction = new ReserveActionHandler(payments, coroutineScope, signature, message, error, busyLabel, 2);
                    composer.updateRememberedValue(withdrawAction);
                }
                Function0 onWithdraw = (Function0) withdrawAction;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton(withdrawLabel, withdrawModifier, withdrawEnabled, onWithdraw, composer, 0, 0);
                Modifier cancelModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                // Cancel ignores remaining, so a pending request can be cancelled before or after
                // it unlocks.
                boolean cancelEnabled = (String) busyLabel.getValue() == null;
                composer.startReplaceGroup(975309759);
                boolean cancelInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(payments);
                Object cancelAction = composer.rememberedValue();
                if (cancelInputsChanged || cancelAction == empty) {
                    // Kind 3 reaches the default branch of the handler, which is the cancel call.
                    cancelAction = new ReserveActionHandler(payments, coroutineScope, signature, message, error, busyLabel, 3);
                    composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                composer.endReplaceGroup();
                // The cancel label is fixed and does not switch to the busy text.
                PaymentUiKt.SecondaryButton("Cancel request", cancelModifier, cancelEnabled, onCancel, composer, 6, 0);
                // Closing mirrors opening: the row node ends before the branch's replace group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

}
