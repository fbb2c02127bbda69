/*
 * Draws the panel for one outgoing payment as a column of composable content. It is called with a
 * ColumnScope, a Composer and a changed-flags int. It emits three layout nodes in order: a header
 * column with the title and status badge, a box holding the QR image of code, and a column with a
 * copy button and a scan toggle. Between the box and the button column it draws the amount line
 * and a hint. Each node is built the same way: start the node, set its measure policy, composition
 * locals, key hash and modifier, draw its children, then end it. Both button callbacks are
 * remembered in replaceable groups so recomposition reuses them. copiedState and scanningState
 * choose the button labels and are passed into those callbacks.
 */
package app.bluetooth;

import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import app.orders.Order;
import app.offline.SolAmounts;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * The fields are captured once per instance and read on every composition; payment supplies the
 * status, amount and counterparty.
 */
public final class PaymentPanelContent implements Function3 {
    public final ClipboardManager clipboard;
    public final String code;
    public final MutableState copiedState;
    public final Order payment;
    public final MutableState scanningState;

    public PaymentPanelContent(Order payment, String code, ClipboardManager clipboard, MutableState copiedState, MutableState scanningState) {
        this.payment = payment;
        this.code = code;
        this.clipboard = clipboard;
        this.copiedState = copiedState;
        this.scanningState = scanningState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope panelScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // The body is skipped only when bit 4 of changed is set, bit 0 is clear, and the composer
        // allows skipping. For example, changed = 16 skips, while 17 or 0 recomposes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            Modifier modifier = Modifier.Companion;
            // The key hash and locals are read before startNode, so the new node is tagged with
            // the caller's position in the composition.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startNode creates a node on first composition and reuses it later. It must be
            // matched by endNode() in the same order: column, box, column.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, or when the remembered hash no longer
            // matches, and is left alone otherwise.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, columnModifier, setModifier);
            PaymentUiKt.CardTitle("Payment code", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
            Order order = this.payment;
            PaymentUiKt.StatusBadge(order.status, true, null, composer, 48);
            // Closing the header column here makes the box that follows its sibling rather than
            // its child.
            composer.endNode();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The box fills the panel's width and centres the QR image inside it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Updater.set(composer, boxLocalMap, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposerKt.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, boxModifier, setModifier);
            // The QR image is drawn at a fixed size of 290.
            PaymentUiKt.QrCodeImage(this.code, SizeKt.size(Modifier.Companion, 290), composer, 48);
            composer.endNode();
            // The amount carries a leading minus because the money is leaving this wallet. It is
            // shown to 4 decimals, with the counterparty shortened to 6 + 6 characters, in the
            // caption style at size 14.
            PaymentUiKt.AppText("−" + SolAmounts.formatSol(order.amount, 4) + " SOL to " + order.counterparty.shortened(6, 6), TextStyle.copy(AppStyles.captionStyle, 0L, PaymentUiKt.toTextUnitInt(14), null, null, 0L, 0L, null, null, 16777213), null, 0, null, composer, 0, 28);
            PaymentUiKt.Hint("Show this to " + order.counterparty.shortened(4, 4) + ". It is a signed promise from your reserve. It settles when either of you reaches Solana, and you cannot cancel it.", composer, 0);
            // The buttons are stacked 8 apart and aligned to the start edge.
            MeasurePolicy buttonColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int buttonKeyHash = composer.compoundKeyHash;
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonColumnModifier = ComposedModifierKt.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, buttonColumnPolicy, setMeasurePolicy);
            Updater.set(composer, buttonLocalMap, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
                ComposerKt.setCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            Updater.set(composer, buttonColumnModifier, setModifier);
            String copyLabel = ((Boolean) this.copiedState.getValue()).booleanValue() ? "Copied" : "Copy code";
            Modifier copyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            // Each group key must stay constant, because the composer uses it to find the same
            // remembered slot on every recomposition.
            composer.startReplaceableGroup(-783461416);
            // The non-short-circuit | makes both changed checks run every time, so the composer's
            // slot reads stay in step even when the first check is already true.
            boolean inputsChanged = composer.changedInstance(this.clipboard) | composer.changed(this.code);
            Object copyAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The copy action is rebuilt when the clipboard or the code changes, and on first
            // composition when the slot is still empty.
            if (inputsChanged || copyAction == empty) {
                copyAction = new WalletAction(this.clipboard, this.code, this.copiedState);
                composer.updateRememberedValue(copyAction);
            }
            Function0 onCopy = (Function0) copyAction;
            composer.endReplaceableGroup();
            PaymentUiKt.SecondaryButton(copyLabel, copyModifier, false, onCopy, composer, 0, 4);
            String scanLabel = ((Boolean) this.scanningState.getValue()).booleanValue() ? "Close camera" : "Scan receipt";
            Modifier scanModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            composer.startReplaceableGroup(-783456069);
            // This slot checks no inputs, so the action is created once and keeps the
            // scanningState it was first given.
            Object scanAction = composer.rememberedValue();
            if (scanAction == empty) {
                scanAction = new SettingsToggleAction(this.scanningState, 2);
                composer.updateRememberedValue(scanAction);
            }
            Function0 onScan = (Function0) scanAction;
            composer.endReplaceableGroup();
            PaymentUiKt.PrimaryButton(scanLabel, scanModifier, false, onScan, composer, 3072, 4);
            // Closes the button column, the last of the three nodes opened in this body.
            composer.endNode();
        }
        // The result is Unit; the UI is produced only through the composer calls above.
        return Unit.INSTANCE;
    }
}
