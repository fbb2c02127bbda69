/*
 * Draws the body of a payment panel for one Order, chosen by kind. Kind 0 shows a header with a
 * title and a status badge, then the signed amount, the counterparty and channel, an optional note
 * and an optional explorer link. Any other kind shows a timeline card whose rows appear only when
 * the matching timestamp or status is present. Both branches skip all work when the composer
 * allows it.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import app.orders.Order;
import app.orders.PaymentStatus;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.offline.SolAmounts;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import app.payment.ui.PaymentUiKt;

public final class TransactionDetails implements Function3 {
    public final int kind;
    public final Order payment;

    public TransactionDetails(Order payment, int kind) {
        this.kind = kind;
        this.payment = payment;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // When changed masked with 17 equals 16 and the composer may skip, the whole body
                // is skipped and the previous content stays on screen.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column node holding the summary lines
                    Alignment.Horizontal horizontalAlign = Alignment.Companion.getStart();
                    Modifier modifier = Modifier.Companion;
                    // Arrangement.Top with panel alignment lays out only the label and badge
                    // column.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlign, composer, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // startNode, because the node set up below needs all three.
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // On first composition a new layout node is created from the factory; on later
                    // passes the existing node is reused so it keeps its identity.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These updates push the measure policy, locals and modifier into the node,
                    // and Updater.update writes only when the value differs from the one it last
                    // stored.
                    Updater.update(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids a write on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposerKt.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, hashSetter);
                    }
                    Updater.update(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    Order order = this.payment;
                    boolean outgoing = order.outgoing;
                    // outgoing picks the title wording here, and the same flag later picks the
                    // sign and the to or from word.
                    PaymentUiKt.CardTitle(outgoing ? "Paid offline" : "Received offline", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0, 0);
                    PaymentStatus status = order.status;
                    String shownSignature = null;
                    PaymentUiKt.StatusBadge(status, outgoing, null, composer, 0);
                    // endNode closes the header node after the title and badge, so the amount and
                    // every line after it are placed directly in the panel's column.
                    composer.endNode();
                    // The amount gets a minus sign when outgoing and a plus otherwise, and
                    // formatSol receives 9 along with the amount; an outgoing order shows the
                    // minus sign in front of formatSol's text.
                    PaymentUiKt.AppText(
                            (outgoing ? "\u2212" : "+") + SolAmounts.formatSol(order.amount, 9),
                            AppStyles.amountStyle,
                            null,
                            0,
                            null,
                            composer,
                            0,
                            28);
                    // The counterparty is shortened with 6 and 6. The channel reads Bluetooth only
                    // for the exact string bluetooth, and any other channel value reads QR.
                    PaymentUiKt.AppText(
                            (outgoing ? "to " : "from ") + order.counterparty.shortened(6, 6) + " over "
                                    + (order.channel.equals("bluetooth") ? "Bluetooth" : "QR"),
                            TextStyle.copy(AppStyles.headingStyle, AppStyles.primaryColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                            null,
                            0,
                            null,
                            composer,
                            0,
                            28);
                    // The optional note sits in its own replaceable group, so adding or removing
                    // it does not shift the slots of the calls after it.
                    composer.startReplaceableGroup(-145680796);
                    String reason = order.reason;
                    if (reason != null) {
                        // The note is flagged when the status is FAILED.
                        PaymentUiKt.NoteText(reason, status == PaymentStatus.FAILED, composer, 0, 0);
                    }
                    composer.endReplaceableGroup();
                    String txSig = order.txSig;
                    // A link is shown only with a signature and a status of CONFIRMED or SENT, so
                    // a FAILED order that still has txSig gets no link.
                    if (txSig != null && (status == PaymentStatus.CONFIRMED || status == PaymentStatus.SENT)) {
                        shownSignature = txSig;
                    }
                    if (shownSignature != null) {
                        PaymentUiKt.ExplorerLink(shownSignature, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Timeline", null, composer, 6, 2);
                    Order order = this.payment;
                    long createdAt = order.createdAt;
                    String createdText = PaymentUiKt.formatDateTime(createdAt);
                    // An empty formatted date becomes an em dash, so the Signed row never shows a
                    // blank value.
                    String signedAt = createdText.length() == 0 ? "\u2014" : createdText;
                    TextStyle captionStyle = AppStyles.captionStyle;
                    // Each row in this branch uses captionStyle copied with a size of 12.
                    PaymentUiKt.TimelineRow(
                            "Signed", signedAt, null, TextStyle.copy(captionStyle, 0L, PaymentUiKt.toTextUnitInt(12), null, null, 0L, 0L, null, null, 16777213), composer, 6, 4);
                    // Each conditional row before Failed is wrapped in its own keyed replaceable
                    // group, which keeps slot positions stable when a row appears or disappears
                    // between compositions.
                    composer.startReplaceableGroup(-145628652);
                    boolean outgoing = order.outgoing;
                    if (outgoing) {
                        long deliveredAt = order.deliveredAt;
                        // A deliveredAt of zero or less counts as not delivered, so an outgoing
                        // order without a receipt shows no Delivered row.
                        if (deliveredAt > 0L) {
                            PaymentUiKt.TimelineRow(
                                    "Delivered, receipt back",
                                    PaymentUiKt.formatDateTime(deliveredAt),
                                    null,
                                    TextStyle.copy(captionStyle, 0L, PaymentUiKt.toTextUnitInt(12), null, null, 0L, 0L, null, null, 16777213),
                                    composer,
                                    6,
                                    4);
                        }
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-145624035);
                    if (!outgoing) {
                        // Incoming orders reuse createdAt here, so their Signed and Received rows
                        // show the same time.
                        PaymentUiKt.TimelineRow(
                                "Received on this phone",
                                PaymentUiKt.formatDateTime(createdAt),
                                null,
                                TextStyle.copy(captionStyle, 0L, PaymentUiKt.toTextUnitInt(12), null, null, 0L, 0L, null, null, 16777213),
                                composer,
                                6,
                                4);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-145620141);
                    long sentAt = order.sentAt;
                    // sentAt is checked for either direction, and zero or less means the order was
                    // never sent.
                    if (sentAt > 0L) {
                        PaymentUiKt.TimelineRow(
                                "Sent to Solana", PaymentUiKt.formatDateTime(sentAt), null, TextStyle.copy(captionStyle, 0L, PaymentUiKt.toTextUnitInt(12), null, null, 0L, 0L, null, null, 16777213), composer, 6, 4);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-145616543);
                    PaymentStatus status = order.status;
                    // Confirmed and Failed both take their time from updatedAt, and a status can
                    // match only one of them, so at most one of the two rows shows.
                    long updatedAt = order.updatedAt;
                    if (status == PaymentStatus.CONFIRMED) {
                        PaymentUiKt.TimelineRow(
                                "Confirmed",
                                PaymentUiKt.formatDateTime(updatedAt),
                                null,
                                TextStyle.copy(captionStyle, 0L, PaymentUiKt.toTextUnitInt(12), null, null, 0L, 0L, null, null, 16777213),
                                composer,
                                6,
                                4);
                    }
                    composer.endReplaceableGroup();
                    if (status == PaymentStatus.FAILED) {
                        PaymentUiKt.TimelineRow(
                                "Failed", PaymentUiKt.formatDateTime(updatedAt), null, TextStyle.copy(captionStyle, 0L, PaymentUiKt.toTextUnitInt(12), null, null, 0L, 0L, null, null, 16777213), composer, 6, 4);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
