package app.bluetooth;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.offline.Activity;
import app.offline.OfflinePayments;
import app.offline.Navigator;
import app.offline.OrderDetails;
import app.offline.Screen;
import app.offline.Pay;
import app.offline.Receive;
import app.offline.Reserve;
import app.offline.Settings;
import app.offline.Wallet;
import app.orders.Order;
import app.orders.PaymentStatus;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.PublicKey;
import app.solana.transaction.TransferOrder;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shared.AppBarKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.ranges.RangesKt;
import app.wallet.ui.WalletUiUtils;
import app.zero.ui.ZeroComposeUtils;
import java.util.Iterator;
import java.util.List;

/**
 * One Function3 for several panel bodies. target and argument are cast differently per case, so each
 * kind must be built with matching types. For example, kind 1 needs an Order target and a
 * TransferOrder argument.
 */
public final class WalletPanelContent implements Function3 {
    // Selects which panel body this lambda renders.
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Stores obj as argument and obj2 as target.
     */
    public WalletPanelContent(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * The order is reversed from the other constructor: the first parameter becomes target and the
     * last becomes argument.
     */
    public WalletPanelContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case returns Unit. The three arguments are always the scope, the composer and the
        // changed flags.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ColumnScope panelScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // Draws unless bit 16 is set with bit 1 clear and the composer is skipping. The
                // same test guards every case below.
                if ((iIntValue2 & 17) != 16 || !composer.getSkipping()) {
                    State state = (MutableState) this.target;
                    // An empty list shows placeholder text instead of an empty LazyColumn.
                    if (((List) state.getValue()).isEmpty()) {
                        composer.startReplaceGroup(675241188);
                        PaymentUiKt.AppText("Nothing yet. Payments you sign or receive show up here, even with no signal.", AppStyles.headingStyle, PaddingKt.padding(Modifier.Companion, 0.0f, 12, 1), 0, null, composer, 390, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(675407286);
                        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(298883656);
                        boolean zChanged = composer.changed(state);
                        Navigator navigator = (Navigator) this.argument;
                        // The item builder is rebuilt when either the list state or the navigator
                        // changes, so the column never keeps a stale one.
                        boolean zChanged2 = zChanged | composer.changed(navigator);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new EffectSetup(state, 0, navigator);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function1 itemsBlock = (Function1) objRememberedValue;
                        composer.endReplaceGroup();
                        LazyDslKt.LazyColumn(fillElement, null, null, false, null, null, null, false, itemsBlock, composer, 6);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ColumnScope panelScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope2, "$this$Panel");
                if ((iIntValue3 & 17) != 16 || !composer2.getSkipping()) {
                    PaymentUiKt.CardTitle("Checked on this phone", null, composer2, 6, 2);
                    Order order = (Order) this.target;
                    PaymentUiKt.InfoRow("Signature", order.text ? "valid, signed as text" : "valid", null, null, composer2, 6, 12);
                    boolean z = order.outgoing;
                    PaymentUiKt.InfoRow(z ? "Signed by" : "Addressed to you", z ? "this phone" : "yes", null, null, composer2, 0, 12);
                    PaymentUiKt.InfoRow("Network", "Solana, ZERO v1", null, null, composer2, 54, 12);
                    String str = order.opId;
                    // The nonce is shown unsigned, so a stored -1 reads 18446744073709551615
                    // rather than a negative number.
                    PaymentUiKt.InfoRow("Order", StringsKt.take(str, 4) + "…" + StringsKt.takeLast(str, 4) + ", no. " + Long.toUnsignedString(((TransferOrder) this.argument).nonce), null, null, composer2, 6, 12);
                    PaymentUiKt.InfoRow("Saved", "kept after restart", null, null, composer2, 54, 12);
                    PaymentStatus paymentStatus = order.status;
                    // These labels depend on PaymentStatus declaration order: ordinal 3 reads
                    // "sent, waiting", 4 reads "yes", 5 reads "no", and any other reads "not yet".
                    // Reordering the enum changes what users see.
                    int ordinal = paymentStatus.ordinal();
                    PaymentUiKt.InfoRow("Settled on Solana", ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "not yet" : "no" : "yes" : "sent, waiting", null, null, composer2, 6, 12);
                    // CONFIRMED and FAILED take precedence over direction. Only other statuses
                    // choose between the outgoing and incoming wording.
                    PaymentUiKt.Hint(paymentStatus == PaymentStatus.CONFIRMED ? "Paid out of the payer's reserve on Solana." : paymentStatus == PaymentStatus.FAILED ? "This order did not settle and cannot settle now." : z ? "A signed promise from your reserve. It settles when either phone reaches Solana. You cannot cancel it; only withdrawing the reserve (after the delay) stops it." : "This is a signed promise, not a final payment. The sender's reserve can be used by other orders first. You can't spend this until Solana confirms it.", composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                ColumnScope panelScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope3, "$this$Panel");
                if ((iIntValue4 & 17) != 16 || !composer3.getSkipping()) {
                    PaymentUiKt.CardTitle("Your ZERO code", null, composer3, 6, 2);
                    Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Box node: it is created on first insertion and reused afterwards. The
                    // compound key hash is written only when inserting or when the stored value
                    // differs.
                    int i2 = composer3.compoundKeyHash;
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materialize(composer3, fillElement2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, alignment, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i2))) {
                        ComposerKt.setCompositeKeyHash(i2, composer3, i2, setCompositeKeyHash);
                    }
                    Updater.set(composer3, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                    // argument must be a String here; it is the content of the QR image.
                    PaymentUiKt.QrCodeImage((String) this.argument, SizeKt.size(Modifier.Companion, 240), composer3, 54);
                    // Closes the box opened above. The key text and the hint are laid out after
                    // it.
                    composer3.endNode();
                    PaymentUiKt.AppText(((PublicKey) ((OfflinePayments) this.target).wallet.publicKey).shortened(6, 6), TextStyle.copy(AppStyles.captionStyle, 0L, PaymentUiKt.toTextUnitInt(13), null, null, 0L, 0L, null, null, 16777213), fillElement2, 0, TextAlign.box(3), composer3, 384, 8);
                    PaymentUiKt.AppText("The sender scans this to get your key. Nothing secret is inside.", AppStyles.headingStyle, fillElement2, 0, TextAlign.box(3), composer3, 390, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                ColumnScope panelScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope4, "$this$Panel");
                if ((iIntValue5 & 17) != 16 || !composer4.getSkipping()) {
                    PaymentUiKt.CardTitle("Name in your ZERO code", null, composer4, 6, 2);
                    MutableState mutableState2 = (MutableState) this.target;
                    String str2 = (String) mutableState2.getValue();
                    composer4.startReplaceGroup(-1451330868);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (objRememberedValue2 == emptyMarker) {
                        // Built only on the first composition and reused on later passes. It stays
                        // bound to the state it was created with.
                        objRememberedValue2 = new TextHandler(mutableState2, 3);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 onValueChange = (Function1) objRememberedValue2;
                    composer4.endReplaceGroup();
                    PaymentUiKt.TextFieldRow(str2, onValueChange, null, false, false, null, 0, false, composer4, 48, 252);
                    Modifier fillElement3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer4.startReplaceGroup(-1451328078);
                    OfflinePayments offlinePayments3 = (OfflinePayments) this.argument;
                    boolean zChangedInstance2 = composer4.changedInstance(offlinePayments3);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    // The save action is rebuilt only when the OfflinePayments instance changes.
                    // Otherwise it keeps the state it captured when built.
                    if (zChangedInstance2 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new ReserveAction(offlinePayments3, 2, mutableState2);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 action3 = (Function0) objRememberedValue3;
                    composer4.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Save name", fillElement3, false, action3, composer4, 54, 4);
                    PaymentUiKt.AppText("Shown to the payer next to your key. Your address is what they should compare.", AppStyles.headingStyle, null, 0, null, composer4, 6, 28);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                ColumnScope panelScope5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope5, "$this$Panel");
                if ((iIntValue6 & 17) != 16 || !composer5.getSkipping()) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier arrangement = Modifier.Companion;
                    // Header row holding the "Activity" label and a clickable "All".
                    MeasurePolicy scaffoldStateA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer5, 48);
                    int i4 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materialize(composer5, arrangement);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer5, scaffoldStateA2, setMeasurePolicy2);
                    Function2 setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer5, localMap2, setLocals2);
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i4))) {
                        ComposerKt.setCompositeKeyHash(i4, composer5, i4, setCompositeKeyHash2);
                    }
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer5, modifierMaterialize2, setModifier2);
                    PaymentUiKt.CardTitle("Activity", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer5, 6, 0);
                    TextStyle fontFamilyA = TextStyle.copy(AppStyles.headingStyle, AppStyles.primaryColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                    composer5.startReplaceGroup(1706280645);
                    Navigator navigator2 = (Navigator) this.argument;
                    boolean zChanged3 = composer5.changed(navigator2);
                    Object objRememberedValue4 = composer5.rememberedValue();
                    Object emptyMarker2 = Composer.Companion.getEmpty();
                    if (zChanged3 || objRememberedValue4 == emptyMarker2) {
                        // Rebuilt only when the navigator changes.
                        objRememberedValue4 = new NavigationStep(navigator2, 6);
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 action4 = (Function0) objRememberedValue4;
                    composer5.endReplaceGroup();
                    PaymentUiKt.AppText("All", fontFamilyA, PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(arrangement, false, null, action4, 7), 4), 0, null, composer5, 6, 24);
                    // Closes the header row before the order column starts.
                    composer5.endNode();
                    Modifier modifierFillWithPadding = ScrollKt.verticalScroll(SizeKt.heightIn(arrangement, 0.0f, 260, 1), ScrollKt.rememberScrollState(composer5));
                    MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                    int i5 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ComposedModifierKt.materialize(composer5, modifierFillWithPadding);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(composer5, measurePolicyA, setMeasurePolicy2);
                    Updater.set(composer5, localMap3, setLocals2);
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i5))) {
                        ComposerKt.setCompositeKeyHash(i5, composer5, i5, setCompositeKeyHash2);
                    }
                    Updater.set(composer5, modifierMaterialize3, setModifier2);
                    composer5.startReplaceGroup(1706288329);
                    // Every entry in target must be an Order. The index is used only to decide the
                    // divider.
                    Iterator it = ((List) this.target).iterator();
                    int i6 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i7 = i6 + 1;
                        // The index goes negative only after wrapping past Integer.MAX_VALUE
                        // items. The throw null after it is never reached.
                        if (i6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Order order2 = (Order) next;
                        // Group keys repeat on every iteration, so remembered actions are matched
                        // by position. When the order at a position changes, its action is
                        // rebuilt.
                        composer5.startReplaceGroup(1706289758);
                        if (i6 > 0) {
                            PaymentUiKt.Divider(0, composer5);
                        }
                        composer5.endReplaceGroup();
                        composer5.startReplaceGroup(571557000);
                        boolean zChanged4 = composer5.changed(navigator2) | composer5.changedInstance(order2);
                        Object objRememberedValue5 = composer5.rememberedValue();
                        if (zChanged4 || objRememberedValue5 == emptyMarker2) {
                            objRememberedValue5 = new OrderDetailsStep(2, order2, navigator2);
                            composer5.updateRememberedValue(objRememberedValue5);
                        }
                        Function0 action6 = (Function0) objRememberedValue5;
                        composer5.endReplaceGroup();
                        PaymentUiKt.TransactionCard(order2, action6, composer5, 8);
                        i6 = i7;
                    }
                    // Closes the loop group, then the column node.
                    composer5.endReplaceGroup();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            default:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$GrainBackground");
                if ((iIntValue7 & 17) != 16 || !composer6.getSkipping()) {
                    // Screen frame: app bar, then a weighted body box taking the remaining height,
                    // then an optional sheet.
                    Modifier modifierComposed = ComposedModifierKt.composed(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), new WindowInsetsPadding_androidKt.InsetsPaddingFactory(3, 1));
                    MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    int i8 = composer6.compoundKeyHash;
                    CompositionLocalMap localMap4 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize4 = ComposedModifierKt.materialize(composer6, modifierComposed);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer6, measurePolicyA2, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer6, localMap4, setLocals);
                    Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i8))) {
                        ComposerKt.setCompositeKeyHash(i8, composer6, i8, setCompositeKeyHash3);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer6, modifierMaterialize4, setModifier);
                    // Title, content and sheet follow the screen on top of the stack.
                    Navigator navigator4 = (Navigator) this.argument;
                    Screen screen = (Screen) CollectionsKt.last(navigator4.screens);
                    // i9 is 1 for the four top-level screens. They get no back action and they do
                    // show the sheet.
                    int i9 = ((screen instanceof Wallet) || (screen instanceof Activity) || (screen instanceof Reserve) || (screen instanceof Settings)) ? 1 : 0;
                    String str3;
                    if (screen instanceof Pay) {
                        str3 = "Pay";
                    } else if (screen instanceof Receive) {
                        str3 = "Receive";
                    } else if (screen instanceof OrderDetails) {
                        OrderDetails orderDetails = (OrderDetails) screen;
                        str3 = "Order " + StringsKt.take(orderDetails.opId, 4) + "…" + StringsKt.takeLast(orderDetails.opId, 4);
                    } else {
                        // Wallet matches none of these branches, so its title is null.
                        str3 = screen instanceof Activity ? "Activity" : screen instanceof Reserve ? "Reserve" : screen instanceof Settings ? "Settings" : null;
                    }
                    composer6.startReplaceGroup(-2000265743);
                    Object emptyMarker3 = Composer.Companion.getEmpty();
                    Function0 action7;
                    // Top-level screens pass a null back action to the app bar.
                    if (i9 != 0) {
                        action7 = null;
                    } else {
                        composer6.startReplaceGroup(-2000265093);
                        Object objRememberedValue7 = composer6.rememberedValue();
                        // Built once and kept. It holds the navigator captured on first composition.
                        if (objRememberedValue7 == emptyMarker3) {
                            objRememberedValue7 = new NavigationStep(navigator4, 8);
                            composer6.updateRememberedValue(objRememberedValue7);
                        }
                        action7 = (Function0) objRememberedValue7;
                        composer6.endReplaceGroup();
                    }
                    composer6.endReplaceGroup();
                    AppBarKt.AppBar(str3, action7, composer6, 0);
                    float f = 1.0f;
                    // A weight must be positive. 1.0 always passes, so this throw only matters if
                    // f is changed.
                    if (!(f > 0.0d)) {
                        StringBuilder sb = new StringBuilder("invalid weight ");
                        sb.append(f);
                        sb.append("; must be greater than zero");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    // Weight 1 with fill set gives the body all height left after the app bar,
                    // across the full width.
                    Modifier modifierD = new LayoutWeightElement(RangesKt.coerceAtMost(f, Float.MAX_VALUE), true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    Modifier modifierComposed2 = ComposedModifierKt.composed(modifierD, new WindowInsetsPadding_androidKt.InsetsPaddingFactory(3, 0));
                    MeasurePolicy alignmentRememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i11 = composer6.compoundKeyHash;
                    CompositionLocalMap localMap5 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize5 = ComposedModifierKt.materialize(composer6, modifierComposed2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, alignmentRememberBoxMeasurePolicy, setMeasurePolicy);
                    Updater.set(composer6, localMap5, setLocals);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i11))) {
                        ComposerKt.setCompositeKeyHash(i11, composer6, i11, setCompositeKeyHash3);
                    }
                    Updater.set(composer6, modifierMaterialize5, setModifier);
                    // Singleton screens are matched by equality with their INSTANCE.
                    // OrderDetails is matched by type and supplies the opId to show.
                    boolean zEquals = Intrinsics.areEqual(screen, Wallet.INSTANCE);
                    OfflinePayments offlinePayments = (OfflinePayments) this.target;
                    if (zEquals) {
                        composer6.startReplaceGroup(1625480036);
                        WalletUiUtils.WalletHomeScreen(offlinePayments, navigator4, composer6, 48);
                        composer6.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Activity.INSTANCE)) {
                        composer6.startReplaceGroup(1625482054);
                        ZeroComposeUtils.ActivityScreen(offlinePayments, navigator4, composer6, 48);
                        composer6.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Reserve.INSTANCE)) {
                        composer6.startReplaceGroup(1625484096);
                        ZeroComposeUtils.ReserveScreen(offlinePayments, composer6, 0);
                        composer6.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Settings.INSTANCE)) {
                        composer6.startReplaceGroup(1625485985);
                        PaymentUiKt.SettingsScreen(offlinePayments, composer6, 0);
                        composer6.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Pay.INSTANCE)) {
                        composer6.startReplaceGroup(1625487745);
                        WalletUiUtils.SendScreen(offlinePayments, navigator4, composer6, 48);
                        composer6.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Receive.INSTANCE)) {
                        composer6.startReplaceGroup(1625489637);
                        PaymentUiKt.ReceiveScreen(offlinePayments, navigator4, composer6, 48);
                        composer6.endReplaceGroup();
                    } else {
                        // Any other screen, null included, opens and closes an empty group
                        // before throwing, so starts and ends stay paired.
                        if (!(screen instanceof OrderDetails)) {
                            composer6.startReplaceGroup(1625478903);
                            composer6.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer6.startReplaceGroup(1625491688);
                        ZeroComposeUtils.OrderDetailsScreen(offlinePayments, ((OrderDetails) screen).opId, composer6, 0);
                        composer6.endReplaceGroup();
                    }
                    // Closes the body box before the sheet is added below it.
                    composer6.endNode();
                    composer6.startReplaceGroup(-2000245867);
                    // The sheet appears only on top-level screens. Its callback is built once and
                    // kept.
                    if (i9 != 0) {
                        composer6.startReplaceGroup(-2000245092);
                        Object objRememberedValue8 = composer6.rememberedValue();
                        if (objRememberedValue8 == emptyMarker3) {
                            objRememberedValue8 = new DrawAction(1, navigator4);
                            composer6.updateRememberedValue(objRememberedValue8);
                        }
                        Function1 onSheet = (Function1) objRememberedValue8;
                        composer6.endReplaceGroup();
                        AppBarKt.Sheet(screen, onSheet, composer6, 48);
                    }
                    composer6.endReplaceGroup();
                    // Closes the outer column node opened at the top of this case.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
