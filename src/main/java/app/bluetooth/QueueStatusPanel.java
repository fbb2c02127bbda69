/*
 * Builds the queue summary from state holders read during composition, so a change to the order
 * list, connectivity flag, sync flag or status message recomposes it. The waiting count is a plain
 * int fixed when the instance is made, while the total is the current size of the order list. The
 * Sync button's callback is remembered and rebuilt only when the wallet instance changes.
 */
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
 * it, and the last status message follows, if any.
 */
public final class QueueStatusPanel implements Function3 {
    /**
     * Only this wallet decides whether the remembered Sync callback is replaced.
     */
    public final OfflinePayments wallet;
    /**
     * Shown as given and not checked against the list size, so it can differ from the total.
     */
    public final int waitingCount;
    /**
     * Expected to hold a List; its size becomes the total count.
     */
    public final MutableState orders;
    /**
     * Only Boolean.FALSE counts as offline; TRUE and null both give the other hint.
     */
    public final MutableState online;
    /**
     * Must hold a non-null Boolean, since its value is unboxed for the label and the enabled flag.
     */
    public final MutableState syncing;
    /**
     * Holds a String or null.
     */
    public final MutableState status;

    public QueueStatusPanel(OfflinePayments offlinePayments, int waitingCount, MutableState orders, MutableState online, MutableState syncing, MutableState status) {
        this.wallet = offlinePayments;
        this.waitingCount = waitingCount;
        this.orders = orders;
        this.online = online;
        this.syncing = syncing;
        this.status = status;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the flags masked with 17 equal 16 and the composer can skip; in
        // that one case the group is skipped to its end.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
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
            Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, measureSetter);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, localMap, localMapSetter);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, rowModifier, modifierSetter);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The column inside the row stacks the two text lines from the top, aligned to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, measureSetter);
            Updater.set(composer, columnLocalMap, localMapSetter);
            // As for the row, the key hash is written only when inserting or when the remembered
            // value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerKt.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            Updater.set(composer, columnModifier, modifierSetter);
            // For example 3 waiting with 5 orders in the list renders 3 waiting, 5 total.
            int size = ((List) this.orders.getValue()).size();
            PaymentUiKt.AppText(this.waitingCount + " waiting, " + size + " total", AppStyles.captionStyle, null, 0, null, composer, 0, 28);
            String hint = Intrinsics.areEqual((Boolean) this.online.getValue(), Boolean.FALSE) ? "Offline. Orders wait on this phone and settle when a phone reaches Solana." : "Checked on open and when the connection returns.";
            PaymentUiKt.AppText(hint, AppStyles.bodyStyle, null, 0, null, composer, 0, 28);
            // Closes the column, so the button below sits beside it in the row.
            composer.endNode();
            State syncState = this.syncing;
            String label = ((Boolean) syncState.getValue()).booleanValue() ? "Syncing…" : "Sync now";
            // While syncing, the label changes and the button is disabled, so a second sync cannot
            // be started from it.
            boolean enabled = !(Boolean) syncState.getValue();
            composer.startReplaceGroup(-335935049);
            OfflinePayments wallet = this.wallet;
            boolean walletChanged = composer.changedInstance(wallet);
            Object syncAction = composer.rememberedValue();
            if (walletChanged || syncAction == Composer.Companion.getEmpty()) {
                // The 0 argument is fixed here; the callback captures only the wallet, not the
                // state holders.
                syncAction = new SolanaActions(wallet, 0);
                composer.updateRememberedValue(syncAction);
            }
            Function0 onSync = (Function0) syncAction;
            composer.endReplaceGroup();
            PaymentUiKt.PrimaryButton(label, null, enabled, onSync, composer, 0, 2);
            // Closes the row; the status text that follows lies outside it.
            composer.endNode();
            String message = (String) this.status.getValue();
            // A null message draws nothing, so clearing the state removes it.
            if (message != null) {
                PaymentUiKt.StatusText(message, false, composer, 0, 2);
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
