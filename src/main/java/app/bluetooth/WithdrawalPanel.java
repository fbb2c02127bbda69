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

/**
 * Withdrawal section with three states taken from the reserve account: amount and
 * withdrawalRequested both zero offers closing, only withdrawalRequested zero offers a request,
 * and otherwise a pending request shows withdraw and cancel.
 */
public final class WithdrawalPanel implements Function3 {

    public final ReserveAccount reserve;
    public final kotlinx.coroutines.CoroutineScope client;
    public final OfflinePayments store;
    public final long waitMinutes;
    public final MutableState labelState;
    public final MutableState amountState;
    public final MutableState sessionState;
    public final MutableState errorState;
    public final SnapshotMutableLongStateImpl reserveInfo;

    public WithdrawalPanel(ReserveAccount reserve, kotlinx.coroutines.CoroutineScope client, OfflinePayments store, long waitMinutes,
            MutableState labelState, MutableState amountState, MutableState sessionState, MutableState errorState, SnapshotMutableLongStateImpl reserveInfo) {
        this.reserve = reserve;
        this.client = client;
        this.store = store;
        this.waitMinutes = waitMinutes;
        this.labelState = labelState;
        this.amountState = amountState;
        this.sessionState = sessionState;
        this.errorState = errorState;
        this.reserveInfo = reserveInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope panelScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // Skip when the inputs are unchanged
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaymentUiKt.CardTitle("Withdrawal", null, composer, 6, 2);
            // reserve is dereferenced with no null check, so this panel must only be composed when
            // a reserve exists.
            ReserveAccount reserve = this.reserve;
            long amount = reserve.amount;
            Object empty = Composer.Companion.getEmpty();
            OfflinePayments store = this.store;
            kotlinx.coroutines.CoroutineScope scope = client;
            long withdrawalRequested = reserve.withdrawalRequested;
            MutableState busyLabel = labelState;
            // Checked first, because a zero withdrawalRequested alone would otherwise fall into the request
            // branch. With both bounds at 0, only closing is offered.
            if (amount == 0L && withdrawalRequested == 0L) {
                composer.startReplaceGroup(1028344895);
                PaymentUiKt.AppText("The reserve is empty. Close it to get its rent (about 0.0026 SOL) back to your wallet.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                String value = (String) busyLabel.getValue();
                String prompt = value == null ? "Close reserve" : value;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                boolean enabled = (String) busyLabel.getValue() == null;
                composer.startReplaceGroup(-936651553);
                // The remembered handler captures client and store, so it is rebuilt when either
                // changes.
                boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    // labelState is passed last here. busyLabel in the branches below is the same
                    // object, so every action drives one shared busy label.
                    remembered = new ReserveActionHandler(store, scope, amountState, sessionState, errorState, labelState, 0);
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
                boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new ReserveActionHandler(store, scope, amountState, sessionState, errorState, labelState, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onRequest = (Function0) remembered;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton(prompt, fillWidth, enabled, onRequest, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1029288380);
                SnapshotMutableLongStateImpl reserveInfo = this.reserveInfo;
                // remaining is reserve.unlockAt minus the current value read from reserveInfo. A
                // positive value means the funds are still locked.
                long now = ((SnapshotMutableLongStateImpl.LongStateStateRecord) SnapshotKt.readable(reserveInfo.next, reserveInfo)).value;
                long remaining = reserve.unlockAt - now;
                PaymentUiKt.Hint("Until it unlocks, orders you already signed can still be paid from this reserve. You get back whatever is left, and orders that arrive later fail.", composer, 6);
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(8);
                Modifier baseModifier = Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                int hash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materialize(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposerKt.setCompositeKeyHash(hash, composer, hash, setHash);
                }
                Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                String valuePlain2 = (String) busyLabel.getValue();
                if (valuePlain2 == null) {
                    if (remaining > 0L) {
                        // Integer division by 60 shows whole minutes, rounded down. For example,
                        // 150 shows "Unlocks in 2m" and 59 shows "Unlocks in 0m".
                        valuePlain2 = "Unlocks in " + remaining / 60 + "m";
                    } else {
                        valuePlain2 = "Withdraw now";
                    }
                }
                Modifier withdrawModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                // Withdraw needs both idle and remaining <= 0. Cancel, below, needs only idle.
                boolean withdrawEnabled = (String) busyLabel.getValue() == null && remaining <= 0L;
                composer.startReplaceGroup(975302209);
                boolean withdrawInputsChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object withdrawAction = composer.rememberedValue();
                if (withdrawInputsChanged || withdrawAction == empty) {
                    withdrawAction = new ReserveActionHandler(store, scope, amountState, sessionState, errorState, busyLabel, 2);
                    composer.updateRememberedValue(withdrawAction);
                }
                Function0 onWithdraw = (Function0) withdrawAction;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton(valuePlain2, withdrawModifier, withdrawEnabled, onWithdraw, composer, 0, 0);
                Modifier cancelModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                boolean cancelEnabled = (String) busyLabel.getValue() == null;
                composer.startReplaceGroup(975309759);
                boolean cancelInputsChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object cancelAction = composer.rememberedValue();
                if (cancelInputsChanged || cancelAction == empty) {
                    cancelAction = new ReserveActionHandler(store, scope, amountState, sessionState, errorState, busyLabel, 3);
                    composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                composer.endReplaceGroup();
                PaymentUiKt.SecondaryButton("Cancel request", cancelModifier, cancelEnabled, onCancel, composer, 6, 0);
                // The first call closes the button row and the second closes this branch's group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

}
