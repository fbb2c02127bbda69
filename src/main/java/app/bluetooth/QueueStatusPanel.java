package app.bluetooth;

import java.util.List;

import app.offline.OfflinePayments;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Queue summary row. A column holds the counts and a connectivity hint, a Sync button sits beside
 * it, and the last error follows, if any.
 */
public final class QueueStatusPanel implements Function3 {
    public final OfflinePayments wallet;
    public final int waitingCount;
    public final MutableState pendingOrders;
    public final MutableState online;
    public final MutableState syncing;
    public final MutableState errorMessage;

    public QueueStatusPanel(OfflinePayments offlinePayments, int waitingCount, MutableState pendingOrders, MutableState online, MutableState syncing, MutableState errorMessage) {
        this.wallet = offlinePayments;
        this.waitingCount = waitingCount;
        this.pendingOrders = pendingOrders;
        this.online = online;
        this.syncing = syncing;
        this.errorMessage = errorMessage;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        // This redraws unless the flags masked with 17 equal 16 and the composer may skip. Only
        // that one case falls through to skipToGroupEnd.
        if ((changed & 17) != 16 || !((Composer) composerArg).getSkipping()) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Composer) composerArg, 48);
            Modifier arrangement = Modifier.Companion;
            int keyHash = ((Composer) composerArg).compoundKeyHash;
            CompositionLocalMap localMap = ((Composer) composerArg).getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materialize((Composer) composerArg, arrangement);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            ((Composer) composerArg).startReusableNode();
            if (((Composer) composerArg).inserting) {
                ((Composer) composerArg).createNode(nodeFactory);
            } else {
                ((Composer) composerArg).useNode();
            }
            Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set((Composer) composerArg, rowPolicy, measureSetter);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set((Composer) composerArg, localMap, localMapSetter);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (((Composer) composerArg).inserting || !Intrinsics.areEqual(((Composer) composerArg).rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerKt.setCompositeKeyHash(keyHash, (Composer) composerArg, keyHash, keyHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            Updater.set((Composer) composerArg, modifier, modifierSetter);
            // The inner column fills the width and is nested inside the row opened above. Both
            // must be closed, column first.
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Composer) composerArg, 0);
            int keyHash2 = ((Composer) composerArg).compoundKeyHash;
            CompositionLocalMap localMap2 = ((Composer) composerArg).getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materialize((Composer) composerArg, columnModifier);
            ((Composer) composerArg).startReusableNode();
            if (((Composer) composerArg).inserting) {
                ((Composer) composerArg).createNode(nodeFactory);
            } else {
                ((Composer) composerArg).useNode();
            }
            Updater.set((Composer) composerArg, columnPolicy, measureSetter);
            Updater.set((Composer) composerArg, localMap2, localMapSetter);
            if (((Composer) composerArg).inserting || !Intrinsics.areEqual(((Composer) composerArg).rememberedValue(), Integer.valueOf(keyHash2))) {
                ComposerKt.setCompositeKeyHash(keyHash2, (Composer) composerArg, keyHash2, keyHashSetter);
            }
            Updater.set((Composer) composerArg, modifier2, modifierSetter);
            // waitingCount is fixed at construction, while the total is read from state here. The
            // two numbers can therefore come from different moments, e.g. "2 waiting, 5 total". A
            // null list value fails at this line.
            int size = ((List) this.pendingOrders.getValue()).size();
            PaymentUiKt.AppText(this.waitingCount + " waiting, " + size + " total", AppStyles.caption, null, 0, null, (Composer) composerArg, 0, 28);
            // Only an explicit false shows the offline text. True and null both give the default
            // hint.
            String hint = Intrinsics.areEqual((Boolean) this.online.getValue(), Boolean.FALSE) ? "Offline. Orders wait on this phone and settle when a phone reaches Solana." : "Checked on open and when the connection returns.";
            PaymentUiKt.AppText(hint, AppStyles.body, null, 0, null, (Composer) composerArg, 0, 28);
            ((Composer) composerArg).endNode();
            State syncState = this.syncing;
            String label = ((Boolean) syncState.getValue()).booleanValue() ? "Syncing…" : "Sync now";
            // The button stays disabled for as long as syncing is true, and its label switches to
            // "Syncing…" at the same time.
            boolean enabled = !(Boolean) syncState.getValue();
            ((Composer) composerArg).startReplaceGroup(-335935049);
            OfflinePayments wallet = this.wallet;
            // The sync action is rebuilt only when a different wallet instance arrives. Otherwise
            // the remembered one is reused.
            boolean walletChanged = ((Composer) composerArg).changedInstance(wallet);
            Object syncAction = ((Composer) composerArg).rememberedValue();
            if (walletChanged || syncAction == Composer.Companion.getEmpty()) {
                syncAction = new SolanaActions(wallet, 0);
                ((Composer) composerArg).updateRememberedValue(syncAction);
            }
            Function0 onSync = (Function0) syncAction;
            ((Composer) composerArg).endReplaceGroup();
            PaymentUiKt.PrimaryButton(label, null, enabled, onSync, (Composer) composerArg, 0, 2);
            ((Composer) composerArg).endNode();
            String error = (String) this.errorMessage.getValue();
            // A null error draws nothing, so clearing the state removes the message.
            if (error != null) {
                PaymentUiKt.StatusText(error, false, (Composer) composerArg, 0, 2);
            }
            return Unit.INSTANCE;
        }
        ((Composer) composerArg).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
