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
 * Panel body showing the payment code as a QR image, the amount and the counterparty, plus copy
 * and scan-receipt buttons.
 */
public final class PaymentPanelContent implements Function3 {
    public final ClipboardManager clipboard;
    public final String code;
    public final MutableState copiedState;
    public final Order payment;
    public final MutableState scanningState;

    public PaymentPanelContent(Order order, String str, ClipboardManager clipboardManager, MutableState mutableState, MutableState mutableState2) {
        this.payment = order;
        this.code = str;
        this.clipboard = clipboardManager;
        this.copiedState = mutableState;
        this.scanningState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Panel = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Panel, "$this$Panel");
        // When the change flags have bit 16 set and bit 1 clear, and the composer allows skipping,
        // the whole body is skipped.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy rememberScaffoldState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            Modifier arrangement = Modifier.Companion;
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, arrangement);
            ComposeUiNode.Companion.getClass();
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
            Updater.set(composer, rememberScaffoldState, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the stored value
            // differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerKt.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, columnModifier, setModifier);
            PaymentUiKt.CardTitle("Payment code", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
            Order order = this.payment;
            PaymentUiKt.StatusBadge(order.status, true, null, composer, 48);
            // Closes the first column, holding the label and status badge.
            composer.endNode();
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier2 = ComposedModifierKt.materialize(composer, fillElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            Updater.set(composer, localMap2, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposerKt.setCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setKeyHash);
            }
            Updater.set(composer, columnModifier2, setModifier);
            PaymentUiKt.QrCodeImage(this.code, SizeKt.size(Modifier.Companion, 290), composer, 48);
            // Closes the box that centres the QR image.
            composer.endNode();
            // The amount is formatted to 4 places, and the counterparty is shortened to 6 leading
            // and 6 trailing characters.
            PaymentUiKt.AppText("−" + SolAmounts.formatSol(order.amount, 4) + " SOL to " + order.counterparty.shortened(6, 6), TextStyle.copy(AppStyles.captionStyle, 0L, PaymentUiKt.toTextUnitInt(14), null, null, 0L, 0L, null, null, 16777213), null, 0, null, composer, 0, 28);
            PaymentUiKt.Hint("Show this to " + order.counterparty.shortened(4, 4) + ". It is a signed promise from your reserve. It settles when either of you reaches Solana, and you cannot cancel it.", composer, 0);
            MeasurePolicy rememberScaffoldState2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int currentCompositeKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier3 = ComposedModifierKt.materialize(composer, arrangement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rememberScaffoldState2, setMeasurePolicy);
            Updater.set(composer, localMap3, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                ComposerKt.setCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setKeyHash);
            }
            Updater.set(composer, columnModifier3, setModifier);
            String str = ((Boolean) this.copiedState.getValue()).booleanValue() ? "Copied" : "Copy code";
            Modifier defaultModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            // The copy action is rebuilt only when the clipboard instance or the code changes. The
            // group keys must stay fixed so the remembered slot lines up between compositions.
            composer.startReplaceableGroup(-783461416);
            boolean changed = composer.changedInstance(this.clipboard) | composer.changed(this.code);
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || nextSlot == empty) {
                nextSlot = new WalletAction(this.clipboard, this.code, this.copiedState);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 action = (Function0) nextSlot;
            composer.endReplaceableGroup();
            PaymentUiKt.SecondaryButton(str, defaultModifier, false, action, composer, 0, 4);
            String str2 = ((Boolean) this.scanningState.getValue()).booleanValue() ? "Close camera" : "Scan receipt";
            Modifier defaultModifier2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            // The toggle is created once, on first composition, and never rebuilt. A new
            // scanningState instance would not reach it.
            composer.startReplaceableGroup(-783456069);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == empty) {
                nextSlot2 = new SettingsToggleAction(this.scanningState, 2);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 action2 = (Function0) nextSlot2;
            composer.endReplaceableGroup();
            PaymentUiKt.PrimaryButton(str2, defaultModifier2, false, action2, composer, 3072, 4);
            // Closes the outer button column.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
