/*
 * Composes the lock panel body: a title, a row with the amount text field and a SOL suffix, a row
 * of preset chips, a lock button and a note on the withdrawal wait. The amount state is the single
 * source for the text shown, the chip selection and the parsed value. The parsed value decides
 * whether the button is enabled and is captured in a remembered LockReserveAction. The shared busy
 * state labels the button while an action runs and disables it meanwhile.
 */
package app.bluetooth;

import androidx.compose.runtime.State;



import app.payment.ui.PaymentUiKt;
import app.offline.OfflinePayments;
import app.offline.ReserveSnapshot;
import app.offline.SolAmounts;
import app.solana.transaction.ReserveAccount;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of a Panel with a ColumnScope receiver, called with the scope, the composer and a boxed
 * changed mask.
 */
public final class ReserveLockPanel implements Function3 {

    /**
     * Null when there is no reserve yet. It only picks between the two titles and the two default
     * button texts.
     */
    public final ReserveAccount reserve;
    public final CoroutineScope coroutineScope;
    public final OfflinePayments payments;
    public final long waitMinutes;
    /**
     * Raw amount text, read by the field, the chips and the parser. The remembered handlers are
     * built over this same state.
     */
    public final MutableState amount;
    public final MutableState busy;
    /**
     * Read only once busy is null and the amount parses above zero. At that point it must hold a
     * ReserveSnapshot, since paused is read from it directly.
     */
    public final MutableState snapshot;
    public final MutableState signature;
    public final MutableState message;
    public final MutableState error;

    public ReserveLockPanel(ReserveAccount reserve, CoroutineScope coroutineScope, OfflinePayments payments, long waitMinutes,
            MutableState amount, MutableState busy, MutableState snapshot, MutableState signature, MutableState message,
            MutableState error) {
        this.reserve = reserve;
        this.coroutineScope = coroutineScope;
        this.payments = payments;
        this.waitMinutes = waitMinutes;
        this.amount = amount;
        this.busy = busy;
        this.snapshot = snapshot;
        this.signature = signature;
        this.message = message;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope panelScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        // Any Number works for the mask, since only its int value is used.
        int changed = ((Number) changedArg).intValue();
        // The mask check below keeps bits 0 and 4. For example, 0x10 passes and lets the composer
        // skip, while 0x11 gives 17 and forces the body to run.
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // Skip when the inputs are unchanged
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReserveAccount reserve = this.reserve;
            // A null account means no reserve exists yet, so the title offers locking. Otherwise
            // the user is adding to an existing reserve.
            PaymentUiKt.CardTitle(reserve == null ? "Lock SOL" : "Add to your reserve", null, composer, 0, 2);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            Modifier baseModifier = Modifier.Companion;
            // First row: children start at the left and are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materialize(composer, baseModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node setup order matters: start the node, create it on first insertion or reuse it,
            // set the measure policy, locals, key hash and modifier, and close it with endNode
            // after its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it differs from the remembered value,
            // so an unchanged node is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, rowModifier, setModifier);
            MutableState amountText = amount;
            String text = (String) amountText.getValue();
            // Constant group keys keep each remembered slot tied to the same call site across
            // recompositions.
            composer.startReplaceGroup(975224411);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The text handler depends only on amount, so it is built once and remembered with
            // no key check.
            if (remembered == empty) {
                remembered = new TextHandler(amountText, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onTextChange = (Function1) remembered;
            composer.endReplaceGroup();
            // Weight 1 with fill lets the text field take whatever width the SOL suffix leaves in
            // the row.
            PaymentUiKt.TextFieldRow(text, onTextChange, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), true, true, null, 9, false, composer, 1600560, 160);
            PaymentUiKt.AppText("  SOL", TextStyle.copy(AppStyles.captionStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 6, 28);
            composer.endNode();
            // Second row for the preset chips, spaced 6 apart and aligned to the top. It reuses
            // nodeFactory and the setters from the first row.
            MeasurePolicy presetPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
            int presetKeyHash = composer.compoundKeyHash;
            CompositionLocalMap presetLocals = composer.getCurrentCompositionLocalMap();
            Modifier presetModifier = ComposedModifierKt.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, presetPolicy, setPolicy);
            Updater.set(composer, presetLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), presetKeyHash)) {
                ComposerKt.setCompositeKeyHash(presetKeyHash, composer, presetKeyHash, setKeyHash);
            }
            Updater.set(composer, presetModifier, setModifier);

            composer.startReplaceGroup(975233545);
            // Each chip gets its own nested replace group inside the loop group, so its remembered
            // action stays with that preset.
            for (String preset : CollectionsKt.listOf(new String[]{"0.02", "0.05", "0.1"})) {
                // Exact text match: an entry of "0.10" leaves the "0.1" chip unselected.
                boolean selected = Intrinsics.areEqual((String) amountText.getValue(), preset);
                composer.startReplaceGroup(975235560);
                boolean presetChanged = composer.changed(preset);
                Object presetAction = composer.rememberedValue();
                // Rebuilt only if the preset string changes. amountText is the same state every
                // time, so it is not part of the key.
                if (presetChanged || presetAction == empty) {
                    presetAction = new ValueSetter(preset, amountText, 1);
                    composer.updateRememberedValue(presetAction);
                }
                Function0 onPreset = (Function0) presetAction;
                composer.endReplaceGroup();
                PaymentUiKt.Chip(preset, selected, onPreset, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Null when the text does not parse. The result drives both the enabled flag and the
            // amount captured by the lock action.
            Long parsed = SolAmounts.parseSol((String) amountText.getValue());
            State busyLabel = busy;
            // The busy label is read twice in this pass, once for the prompt and once for the
            // enabled flag.
            String prompt = (String) busyLabel.getValue();
            // While an operation runs, busy holds a busy label. A null value means idle,
            // and the prompt falls back to a default.
            if (prompt == null) {
                prompt = reserve == null ? "Lock SOL" : "Add SOL";
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The button is enabled only when idle, the amount parses to more than zero, and the
            // reserve is not paused. For example, "0" parses but fails the check parsed > 0L.
            boolean enabled = (String) busyLabel.getValue() == null && parsed != null && parsed > 0L && !((ReserveSnapshot) snapshot.getValue()).paused;
            composer.startReplaceGroup(-936672571);
            CoroutineScope coroutineScope = this.coroutineScope;
            // The remembered action captures parsed, so a new amount rebuilds it. Otherwise a click
            // would lock an amount from an earlier composition.
            boolean scopeOrAmountChanged = composer.changedInstance(coroutineScope) | composer.changed(parsed);
            OfflinePayments payments = this.payments;
            boolean inputsChanged = scopeOrAmountChanged | composer.changedInstance(payments);
            Object lockAction = composer.rememberedValue();
            if (inputsChanged || lockAction == empty) {
                // busy goes into the last slot. It is the same state read above for the
                // busy label.
                lockAction = new LockReserveAction(parsed, payments, coroutineScope, signature, message, error, busy);
                composer.updateRememberedValue(lockAction);
            }
            Function0 onLock = (Function0) lockAction;
            composer.endReplaceGroup();
            // While an action runs, the button shows the busy label in place of its text and stays
            // disabled.
            PaymentUiKt.PrimaryButton(prompt, fillWidth, enabled, onLock, composer, 48, 0);
            // waitMinutes appears only in this note and is concatenated as a whole number of
            // minutes.
            PaymentUiKt.AppText("Taking it back needs a withdrawal request and a " + waitMinutes + " min wait. Unaudited beta.", AppStyles.headingStyle, null, 0, null, composer, 0, 28);
        }
        return Unit.INSTANCE;
    }

}
