/*
 * Renders the amount step of a payment in Compose: a title, an input row with a SOL suffix, a row
 * of preset chips, information rows, a warning and a submit button. All amount input flows through
 * the shared `amount` state. Typing writes it through a remembered TextHandler and chips write it
 * through ValueSetter. Each composition reads it back to mark the selected chip and to parse the
 * value that drives the button. The click action is a remembered ReserveAction built from the
 * parsed amount and onSubmit. Balance, snapshot and recipient only feed displayed text.
 */
package app.bluetooth;



import app.offline.ReserveSnapshot;
import app.offline.SolAmounts;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.PublicKey;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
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
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * Amount panel body. It holds a text field bound to amount, preset buttons, summary rows, and a
 * submit button that hands the parsed amount to onSubmit.
 */
public final class AmountPanel implements Function3 {
    /**
     * Raw balance formatted with 4 as the decimals argument for the "Free to promise" row; it
     * plays no part in enabling the button.
     */
    public final long freeBalance;
    public final String idleLabel;
    /**
     * Reached only through the ReserveAction passed to the button, and also used as a key that
     * forces that action to be rebuilt.
     */
    public final Function1 onSubmit;
    public final PublicKey recipient;
    /**
     * Must hold a ReserveSnapshot, because its checkedAt is read through a cast for the
     * free-balance caption.
     */
    public final MutableState snapshot;
    /**
     * Holds the amount as a String; it is read for the field, for each chip's selection test and
     * for parsing.
     */
    public final MutableState amount;
    /**
     * When true, the button is disabled and its label switches to "Working…".
     */
    public final boolean busy;

    public AmountPanel(long freeBalance, PublicKey recipient, boolean busy, String idleLabel, Function1 onSubmit, MutableState amount, MutableState snapshot) {
        this.freeBalance = freeBalance;
        this.recipient = recipient;
        this.busy = busy;
        this.idleLabel = idleLabel;
        this.onSubmit = onSubmit;
        this.amount = amount;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope panelScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // When this test fails, the else branch's skipToGroupEnd keeps what the last composition
        // emitted.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            PaymentUiKt.CardTitle("Amount", null, composer, 6, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            // Children start at the left and are centred vertically, so the text field and the SOL
            // suffix line up.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the input row's node: a new one is created while inserting, otherwise the
            // existing one is reused; endNode below closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            MutableState amountText = this.amount;
            String text = (String) amountText.getValue();
            // The replace group keeps the remembered handler's slot at a fixed position between
            // compositions.
            composer.startReplaceGroup(1341852712);
            Object amountHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Built only while the slot is empty. After that the cached handler keeps the amount
            // state it first captured.
            if (amountHandler == empty) {
                amountHandler = new TextHandler(amountText, 0);
                composer.updateRememberedValue(amountHandler);
            }
            Function1 onAmountChange = (Function1) amountHandler;
            composer.endReplaceGroup();
            // Weight 1 with fill makes the field take all width left of the " SOL" suffix, and it
            // shows "0.00" while empty.
            PaymentUiKt.TextFieldRow(text, onAmountChange, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), true, true, "0.00", 9, false, composer, 1797168, 128);
            PaymentUiKt.AppText("  SOL", TextStyle.copy(AppStyles.captionStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 6, 28);
            // Starts true and is cleared only by the check before the button.
            boolean enabled = true;
            // Closes the input row, so the preset chips form a separate row below it.
            composer.endNode();
            // Chips are spaced 6 apart and aligned to the top.
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(6);
            MeasurePolicy presetPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            int presetKeyHash = composer.compoundKeyHash;
            CompositionLocalMap presetLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier presetModifier = ComposedModifierKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, presetPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, presetLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Reuses the key-hash setter fetched for the first row.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(presetKeyHash))) {
                ComposerKt.setCompositeKeyHash(presetKeyHash, composer, presetKeyHash, setKeyHash);
            }
            Updater.set(composer, presetModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1341861526);
            // A preset shows as selected only when the amount text matches it exactly. Typing
            // "0.10" does not highlight "0.1".
            for (String preset : CollectionsKt.listOf(new String[]{"0.01", "0.05", "0.1"})) {
                boolean selected = Intrinsics.areEqual((String) amountText.getValue(), preset);
                composer.startReplaceGroup(1341863541);
                // Keyed on the preset text; the three presets are constants, so each chip's setter
                // is built once, on first composition.
                boolean presetChanged = composer.changed(preset);
                Object presetAction = composer.rememberedValue();
                if (presetChanged || presetAction == empty) {
                    presetAction = new ValueSetter(preset, amountText, 0);
                    composer.updateRememberedValue(presetAction);
                }
                composer.endReplaceGroup();
                // Tapping a chip writes its text into amount, so on the next composition that chip
                // alone tests equal and shows as selected.
                PaymentUiKt.Chip(preset, selected, (Function0) presetAction, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the chip row node after the loop's group has ended.
            composer.endNode();
            // The free amount comes from freeBalance with 4 passed as the decimals argument,
            // then " SOL" is appended.
            String freeText = SolAmounts.formatSol(this.freeBalance, 4) + " SOL";
            // The caption joins a fixed phrase with the time since the snapshot's checkedAt, so it
            // updates when snapshot changes.
            PaymentUiKt.InfoRow("Free to promise", freeText, "estimate on this phone, reserve checked ".concat(PaymentUiKt.formatTimeAgo(((ReserveSnapshot) this.snapshot.getValue()).checkedAt)), null, composer, 6, 8);
            PaymentUiKt.Divider(0, composer);
            PaymentUiKt.InfoRow("From", "your SOL reserve", null, null, composer, 54, 12);
            // Shows the recipient key shortened with 6 and 6 as its arguments.
            PaymentUiKt.InfoRow("To", this.recipient.shortened(6, 6), null, null, composer, 6, 12);
            PaymentUiKt.InfoRow("Network", "Solana", null, null, composer, 54, 12);
            PaymentUiKt.Hint("After you sign and hand it over, this order can't be cancelled. It pays from your reserve when either phone reaches Solana. If the reserve is short by then, it fails.", composer, 6);
            // Yields a nullable Long, and null is handled below as having no valid amount.
            Long parsed = SolAmounts.parseSol((String) amountText.getValue());
            boolean busy = this.busy;
            // The idle label comes from the caller, so the same panel can serve different submit
            // wordings.
            String label = busy ? "Working…" : this.idleLabel;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The button is enabled only for a positive amount while nothing is in progress.
            if (busy || parsed == null || parsed.longValue() <= 0) {
                enabled = false;
            }
            composer.startReplaceGroup(360893272);
            // The non-short-circuit | makes both changed calls run, so each records its current
            // value; with || an onSubmit change could go unrecorded after parsed changed.
            boolean inputsChanged = composer.changed(parsed) | composer.changed(this.onSubmit);
            Object submitAction = composer.rememberedValue();
            if (inputsChanged || submitAction == empty) {
                // The captured parsed value may be null or non-positive, but the button is
                // disabled in those cases.
                submitAction = new ReserveAction(parsed, 1, this.onSubmit);
                composer.updateRememberedValue(submitAction);
            }
            composer.endReplaceGroup();
            // Full-width button using the label, enabled flag and remembered action computed
            // above.
            PaymentUiKt.PrimaryButton(label, fillWidth, enabled, (Function0) submitAction, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both branches, as the Function3 contract expects a value.
        return Unit.INSTANCE;
    }
}
