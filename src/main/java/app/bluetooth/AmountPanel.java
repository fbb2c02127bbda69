package app.bluetooth;


import java.util.List;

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
 * Amount panel body. It holds a text field bound to stage, preset buttons, summary rows, and a
 * submit button that hands the parsed amount to onSubmit.
 */
public final class AmountPanel implements Function3 {
    public final long $amountLamports;
    public final String $idleLabel;
    public final Function1 $onSubmit;
    public final PublicKey $owner;
    public final MutableState $reserve;
    public final MutableState $stage$delegate;
    public final boolean $working;

    public AmountPanel(long amountLamports, PublicKey owner, boolean working, String idleLabel, Function1 onSubmit, MutableState stage, MutableState reserve) {
        this.$amountLamports = amountLamports;
        this.$owner = owner;
        this.$working = working;
        this.$idleLabel = idleLabel;
        this.$onSubmit = onSubmit;
        this.$stage$delegate = stage;
        this.$reserve = reserve;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope panelScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            PaymentUiKt.CardTitle("Amount", null, composer, 6, 2);
            Alignment.Vertical iconPainter = Alignment.Companion.getCenterVertically();
            Modifier arrangement = Modifier.Companion;
            MeasurePolicy scaffoldState = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), iconPainter, composer, 48);
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materialize(composer, arrangement);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, scaffoldState, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                ComposerKt.setCompositeKeyHash(i2, composer, i2, setKeyHash);
            }
            Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            MutableState stage = this.$stage$delegate;
            String str = (String) stage.getValue();
            composer.startReplaceGroup(1341852712);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Built only while the slot is empty. After that the cached handler keeps the stage
            // delegate it first captured.
            if (cached == empty) {
                cached = new TextHandler(stage, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 onAmountChange = (Function1) cached;
            composer.endReplaceGroup();
            PaymentUiKt.TextFieldRow(str, onAmountChange, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), true, true, "0.00", 9, false, composer, 1797168, 128);
            PaymentUiKt.AppText("  SOL", TextStyle.copy(AppStyles.captionStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 6, 28);
            boolean z = true;
            composer.endNode();
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(6);
            MeasurePolicy scaffoldState2 = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
            int i = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materialize(composer, arrangement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, scaffoldState2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposerKt.setCompositeKeyHash(i, composer, i, setKeyHash);
            }
            Updater.set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1341861526);
            // A preset shows as selected only when the stage text matches it exactly. Typing
            // "0.10" does not highlight "0.1".
            for (String str2 : CollectionsKt.listOf(new String[]{"0.01", "0.05", "0.1"})) {
                boolean a2 = Intrinsics.areEqual((String) stage.getValue(), str2);
                composer.startReplaceGroup(1341863541);
                boolean f = composer.changed(str2);
                Object cached2 = composer.rememberedValue();
                // Rebuilt when the preset string at this slot changes, so each button always sets
                // its own label.
                if (f || cached2 == empty) {
                    cached2 = new ValueSetter(str2, stage, 0);
                    composer.updateRememberedValue(cached2);
                }
                composer.endReplaceGroup();
                PaymentUiKt.Chip(str2, a2, (Function0) cached2, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The free amount comes from $amountLamports with 4 passed as the decimals argument,
            // then " SOL" is appended.
            String j = SolAmounts.formatSol(this.$amountLamports, 4) + " SOL";
            PaymentUiKt.InfoRow("Free to promise", j, "estimate on this phone, reserve checked ".concat(PaymentUiKt.formatTimeAgo(((ReserveSnapshot) this.$reserve.getValue()).checkedAt)), null, composer, 6, 8);
            PaymentUiKt.Divider(0, composer);
            PaymentUiKt.InfoRow("From", "your SOL reserve", null, null, composer, 54, 12);
            PaymentUiKt.InfoRow("To", this.$owner.shortened(6, 6), null, null, composer, 6, 12);
            PaymentUiKt.InfoRow("Network", "Solana", null, null, composer, 54, 12);
            PaymentUiKt.Hint("After you sign and hand it over, this order can't be cancelled. It pays from your reserve when either phone reaches Solana. If the reserve is short by then, it fails.", composer, 6);
            // A null parse result counts as no amount. Together with zero and negatives, it keeps
            // the button below disabled.
            Long l = SolAmounts.parseSol((String) stage.getValue());
            boolean z2 = this.$working;
            // While working, the label reads "Working…" and the button is disabled whatever the
            // amount.
            String str3 = z2 ? "Working…" : this.$idleLabel;
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The button is enabled only for a positive amount while nothing is in progress.
            if (z2 || l == null || l.longValue() <= 0) {
                z = false;
            }
            composer.startReplaceGroup(360893272);
            // Rebuilt when the parsed amount or onSubmit changes. A click then submits the amount
            // the field shows now, not a stale one.
            boolean f2 = composer.changed(l) | composer.changed(this.$onSubmit);
            Object cached3 = composer.rememberedValue();
            if (f2 || cached3 == empty) {
                cached3 = new ReserveAction(l, 1, this.$onSubmit);
                composer.updateRememberedValue(cached3);
            }
            composer.endReplaceGroup();
            PaymentUiKt.PrimaryButton(str3, fillElement, z, (Function0) cached3, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
