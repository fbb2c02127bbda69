/*
 * Draws one of two receipt layouts for an Order inside a Compose row scope, chosen by kind: 0
 * gives the outgoing receipt with a minus amount, a hint and two buttons, and every other value
 * gives the incoming receipt with a plus amount and one button. Each branch opens a row node for
 * the title and status badge, closes it, then emits the amount and text lines into the enclosing
 * layout. Button callbacks are kept in the composer's remembered slots. A recomposition with the
 * same navigator and order reuses them instead of allocating new ones.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import app.offline.Navigator;
import app.offline.SolAmounts;
import app.orders.Order;
import app.payment.ui.PaymentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * Instances act as composable content lambdas: invoke takes the scope, the Composer and the
 * changed flags, in that order, and returns Unit on every path.
 */
public final class PaymentReceiptPanel implements Function3 {
    /**
     * Only 0 selects the outgoing layout; 1, 2 or any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Supplies status, amount and counterparty to both layouts and is handed to the Open order
     * action.
     */
    public final Order payment;
    /**
     * Captured by the button actions; a different instance on recomposition makes them be rebuilt.
     */
    public final Navigator navigator;

    public PaymentReceiptPanel(int kind, Order order, Navigator navigator) {
        this.kind = kind;
        this.payment = order;
        this.navigator = navigator;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                int changed = ((Number) changedArg).intValue();
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // allows skipping. For example 16 skips, while 17 or 0 runs the whole body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Children of this row are centered vertically and packed from the start edge.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                Modifier modifier = Modifier.Companion;
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // On first composition a new layout node is created from the factory; on
                // recomposition the existing node in the slot table is reused. Everything emitted
                // up to the matching endNode becomes its child.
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
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, so an unchanged node is not updated again.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, rowModifier, modifierSetter);
                PaymentUiKt.CardTitle("Delivered over Bluetooth", SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 6, 0);
                // The outgoing layout passes true as the badge's second argument, the incoming one
                // passes false.
                PaymentUiKt.StatusBadge(this.payment.status, true, null, composer, 48);
                // Closes the title row; the amount, sender line and hint below are siblings of the
                // row, not its children.
                composer.endNode();
                // Outgoing amounts get a minus sign and incoming ones a plus; both go through
                // formatSol with 4 as its second argument.
                PaymentUiKt.AppText("−" + SolAmounts.formatSol(this.payment.amount, 4) + " SOL", AppStyles.amountStyle, null, 0, null, composer, 0, 28);
                // The copied style keeps bodyStyle and replaces only its color with primaryMuted.
                PaymentUiKt.AppText("Receipt from " + this.payment.counterparty.shortened(6, 6) + ".",
                        TextStyle.copy(AppStyles.bodyStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null,
                        composer, 0, 28);
                PaymentUiKt.Hint("A signed promise from your reserve, not a final payment yet. It settles when either phone reaches Solana. You cannot cancel it.", composer, 6);
                // A second row node holds the two buttons, spaced 8 apart and aligned to the top.
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                int buttonKeyHash = composer.compoundKeyHash;
                CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowModifier = ComposedModifierKt.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, buttonRowPolicy, measureSetter);
                Updater.set(composer, buttonLocalMap, localMapSetter);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
                    ComposerKt.setCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, keyHashSetter);
                }
                Updater.set(composer, buttonRowModifier, modifierSetter);
                Modifier openModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                composer.startReplaceGroup(-1203665377);
                Navigator navigator = this.navigator;
                // Uses | rather than || so that both change checks always run. Each check reads
                // its own slot, and skipping one would misalign the slots that follow.
                boolean openChanged = composer.changed(navigator) | composer.changedInstance(this.payment);
                Object openAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // A fresh action is built when the navigator or the order changed, or on first
                // composition when nothing is remembered yet. Otherwise the cached one is reused.
                if (openChanged || openAction == empty) {
                    // The first argument 0 marks the outgoing layout; the default branch passes 1
                    // here instead.
                    openAction = new OrderDetailsStep(0, this.payment, navigator);
                    composer.updateRememberedValue(openAction);
                }
                Function0 onOpenOrder = (Function0) openAction;
                composer.endReplaceGroup();
                PaymentUiKt.SecondaryButton("Open order", openModifier, false, onOpenOrder, composer, 6, 4);
                Modifier doneModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                composer.startReplaceGroup(-1203662354);
                // The Done action depends only on the navigator, so a new order alone keeps the
                // remembered action.
                boolean navigatorChanged = composer.changed(navigator);
                Object doneAction = composer.rememberedValue();
                if (navigatorChanged || doneAction == empty) {
                    doneAction = new NavigationStep(navigator, 1);
                    composer.updateRememberedValue(doneAction);
                }
                Function0 onDone = (Function0) doneAction;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton("Done", doneModifier, false, onDone, composer, 6, 4);
                // Closes the button row, which ends the outgoing branch.
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0. It has no hint and no button row; the single
            // Open button is emitted directly into the enclosing scope.
            default: {
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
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
                Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                PaymentUiKt.CardTitle("Received offline", SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 6, 0);
                PaymentUiKt.StatusBadge(this.payment.status, false, null, composer, 48);
                composer.endNode();
                PaymentUiKt.AppText("+" + SolAmounts.formatSol(this.payment.amount, 4) + " SOL", AppStyles.amountStyle, null, 0, null, composer, 0, 28);
                String sender = "from " + this.payment.counterparty.shortened(6, 6) + " over Bluetooth";
                TextStyle bodyStyle = AppStyles.bodyStyle;
                PaymentUiKt.AppText(sender, TextStyle.copy(bodyStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 28);
                // This line uses bodyStyle without the copy, so it keeps the body color, unlike
                // the sender line above.
                PaymentUiKt.AppText("A signed promise, not money yet. You can't spend it until Solana confirms it.", bodyStyle, null, 0, null, composer, 6, 28);
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                composer.startReplaceGroup(-267432890);
                Navigator navigator = this.navigator;
                // As in the outgoing branch, | makes both checks run so each consumes its slot.
                boolean openChanged = composer.changed(navigator) | composer.changedInstance(this.payment);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == Composer.Companion.getEmpty()) {
                    // Passes 1 whatever nonzero kind selected this branch.
                    openAction = new OrderDetailsStep(1, this.payment, navigator);
                    composer.updateRememberedValue(openAction);
                }
                Function0 onOpenOrder = (Function0) openAction;
                composer.endReplaceGroup();
                PaymentUiKt.PrimaryButton("Open", fillWidth, false, onOpenOrder, composer, 54, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
