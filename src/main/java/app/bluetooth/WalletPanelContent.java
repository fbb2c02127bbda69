/*
 * Draws Compose content for several wallet panels, picked by kind, from untyped target and
 * argument values. Kind 0 shows a stateful order list or an empty message, 1 shows checks for one
 * order, 2 a QR code and a short key, 3 a name field with a save button, 4 an activity header over
 * a capped scrolling list, and any other kind a full screen frame built from the navigator's top
 * screen. Each case skips itself when its flags allow, keeps its callbacks in the composer's
 * remembered slots, and pairs every start call with its end.
 */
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
import androidx.compose.foundation.ClickableKt;

/**
 * One Function3 for several panel bodies. target and argument are cast differently per case, so each
 * kind must be built with matching types. For example, kind 1 needs an Order target and a
 * TransferOrder argument.
 */
public final class WalletPanelContent implements Function3 {
    // Selects which panel body this lambda renders.
    public final int kind;
    /**
     * Second input, whose type depends on kind: a Navigator for kinds 0, 4 and the default, a
     * TransferOrder for 1, the QR text for 2, and the OfflinePayments for 3.
     */
    public final Object argument;
    /**
     * Main input, whose type depends on kind: a MutableState of the order list for 0, an Order for
     * 1, the OfflinePayments for 2 and the default, a MutableState of the name for 3, and a List
     * of orders for 4.
     */
    public final Object target;

    /**
     * Stores argument and target as given.
     */
    public WalletPanelContent(int kind, Object argument, Object target, boolean unused) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Sets the same fields as the four-argument constructor but takes target first. Both object
     * parameters are untyped, so swapping them compiles and only fails later at a cast in invoke.
     */
    public WalletPanelContent(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each branch casts scope, composer and the changed flags, then draws only when (changed & 17)
     * != 16 or the composer is not skipping. For changed 16 the masked value is 16, so a skipping
     * composer jumps to the group end. For changed 17 or 0 the masked value is 17 or 0, so the
     * body runs.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 4 have their own branch. Any other value, such as 5 or -1, falls to default
        // and draws the whole screen frame.
        switch (this.kind) {
            case 0: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws when the scope is null. Apart from this check, the scope is not used in
                // this branch.
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Reading the value during composition makes this branch recompose when the
                    // list held in the state is replaced.
                    State orders = (MutableState) this.target;
                    if (((List) orders.getValue()).isEmpty()) {
                        // Each side of the if/else opens its own replace group with a distinct
                        // key, so switching between empty and non-empty replaces the slots instead
                        // of mixing them.
                        composer.startReplaceGroup(675241188);
                        PaymentUiKt.AppText("Nothing yet. Payments you sign or receive show up here, even with no signal.", AppStyles.headingStyle, PaddingKt.padding(Modifier.Companion, 0.0f, 12, 1), 0, null, composer, 390, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(675407286);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(298883656);
                        // The key is the state holder, not the list inside it, so a new list
                        // placed in the same holder leaves the remembered builder in place.
                        boolean ordersChanged = composer.changed(orders);
                        Navigator navigator = (Navigator) this.argument;
                        // The item builder is rebuilt when either the list state or the navigator
                        // changes, so the column never keeps a stale one.
                        boolean inputsChanged = ordersChanged | composer.changed(navigator);
                        Object itemsContent = composer.rememberedValue();
                        if (inputsChanged || itemsContent == Composer.Companion.getEmpty()) {
                            // The builder receives the state holder itself and the navigator, not
                            // a snapshot of the list.
                            itemsContent = new EffectSetup(orders, 0, navigator);
                            composer.updateRememberedValue(itemsContent);
                        }
                        Function1 itemsBlock = (Function1) itemsContent;
                        composer.endReplaceGroup();
                        // The lazy column fills the width and calls the remembered builder to
                        // declare its items.
                        LazyDslKt.LazyColumn(fillWidth, null, null, false, null, null, null, false, itemsBlock, composer, 6);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the previously drawn content as it was.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    PaymentUiKt.CardTitle("Checked on this phone", null, composer, 6, 2);
                    // Here target must be an Order and argument a TransferOrder. Other types throw
                    // ClassCastException at these casts.
                    Order order = (Order) this.target;
                    // Both wordings report the signature as valid. The text flag only adds that it
                    // was signed as text.
                    PaymentUiKt.InfoRow("Signature", order.text ? "valid, signed as text" : "valid", null, null, composer, 6, 12);
                    boolean outgoing = order.outgoing;
                    // One flag picks both the label and the value: outgoing gives "Signed by" and
                    // "this phone", incoming gives "Addressed to you" and "yes".
                    PaymentUiKt.InfoRow(outgoing ? "Signed by" : "Addressed to you", outgoing ? "this phone" : "yes", null, null, composer, 0, 12);
                    PaymentUiKt.InfoRow("Network", "Solana, ZERO v1", null, null, composer, 54, 12);
                    String opId = order.opId;
                    // Shortens opId to its first and last four characters around an ellipsis, so
                    // abcdef123456 becomes abcd…3456. A string of four or fewer characters, say
                    // ab, appears whole on both sides as ab…ab. The nonce is printed unsigned, so
                    // a stored -1 shows as 18446744073709551615.
                    PaymentUiKt.InfoRow("Order", StringsKt.take(opId, 4) + "…" + StringsKt.takeLast(opId, 4) + ", no. " + Long.toUnsignedString(((TransferOrder) this.argument).nonce), null, null, composer, 6, 12);
                    PaymentUiKt.InfoRow("Saved", "kept after restart", null, null, composer, 54, 12);
                    PaymentStatus paymentStatus = order.status;
                    int ordinal = paymentStatus.ordinal();
                    // Maps by enum position, not by name: ordinal 3 shows "sent, waiting", 4 shows
                    // "yes", 5 shows "no", and every other position shows "not yet". Reordering
                    // PaymentStatus changes these labels.
                    PaymentUiKt.InfoRow("Settled on Solana", ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "not yet" : "no" : "yes" : "sent, waiting", null, null, composer, 6, 12);
                    // The checks run in order: CONFIRMED, then FAILED, and only then direction. A
                    // confirmed or failed outgoing order therefore never gets the outgoing promise
                    // text.
                    PaymentUiKt.Hint(paymentStatus == PaymentStatus.CONFIRMED ? "Paid out of the payer's reserve on Solana." : paymentStatus == PaymentStatus.FAILED ? "This order did not settle and cannot settle now." : outgoing ? "A signed promise from your reserve. It settles when either phone reaches Solana. You cannot cancel it; only withdrawing the reserve (after the delay) stops it." : "This is a signed promise, not a final payment. The sender's reserve can be used by other orders first. You can't spend this until Solana confirms it.", composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    PaymentUiKt.CardTitle("Your ZERO code", null, composer, 6, 2);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // A centered box that does not propagate minimum constraints, holding only the
                    // QR image.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash and composition locals are read before startNode, so they
                    // describe this position. They are applied to the new or reused node below.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materialize(composer, fillWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // On first composition a new layout node is created. On later passes the
                    // existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so unchanged recompositions skip the update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // The argument string is encoded into an image sized 240 on each side.
                    PaymentUiKt.QrCodeImage((String) this.argument, SizeKt.size(Modifier.Companion, 240), composer, 54);
                    // Closes the box, so the two texts that follow sit below it in the panel
                    // column rather than inside the box.
                    composer.endNode();
                    // The key comes from the store's wallet and is cut down by shortened(6, 6).
                    // The caption style is copied with a font size of 13 swapped in.
                    PaymentUiKt.AppText(((PublicKey) ((OfflinePayments) this.target).wallet.publicKey).shortened(6, 6), TextStyle.copy(AppStyles.captionStyle, 0L, PaymentUiKt.toTextUnitInt(13), null, null, 0L, 0L, null, null, 16777213), fillWidth, 0, TextAlign.box(3), composer, 384, 8);
                    PaymentUiKt.AppText("The sender scans this to get your key. Nothing secret is inside.", AppStyles.headingStyle, fillWidth, 0, TextAlign.box(3), composer, 390, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    PaymentUiKt.CardTitle("Name in your ZERO code", null, composer, 6, 2);
                    // Target is the state holding the editable name, and the field shows its
                    // current value.
                    MutableState nameState = (MutableState) this.target;
                    String name = (String) nameState.getValue();
                    composer.startReplaceGroup(-1451330868);
                    Object nameHandler = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Remembered with no key, so the handler stays bound to the nameState of the
                    // first composition even if a different state is passed later.
                    if (nameHandler == empty) {
                        nameHandler = new TextHandler(nameState, 3);
                        composer.updateRememberedValue(nameHandler);
                    }
                    Function1 onValueChange = (Function1) nameHandler;
                    composer.endReplaceGroup();
                    PaymentUiKt.TextFieldRow(name, onValueChange, null, false, false, null, 0, false, composer, 48, 252);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(-1451328078);
                    OfflinePayments offlinePayments = (OfflinePayments) this.argument;
                    // changedInstance compares by identity, so only a different OfflinePayments
                    // object rebuilds the save action. A new nameState alone does not.
                    boolean paymentsChanged = composer.changedInstance(offlinePayments);
                    Object saveAction = composer.rememberedValue();
                    if (paymentsChanged || saveAction == empty) {
                        saveAction = new ReserveAction(offlinePayments, 2, nameState);
                        composer.updateRememberedValue(saveAction);
                    }
                    Function0 onSave = (Function0) saveAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Save name", fillWidth, false, onSave, composer, 54, 4);
                    PaymentUiKt.AppText("Shown to the payer next to your key. Your address is what they should compare.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                ColumnScope panelScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier modifier = Modifier.Companion;
                    // Header row: the title is weighted to take the free width, which pushes the
                    // All link to the end.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, rowModifier, setModifier);
                    PaymentUiKt.CardTitle("Activity", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
                    // The heading style is recolored with the primary color for the link.
                    TextStyle linkStyle = TextStyle.copy(AppStyles.headingStyle, AppStyles.primaryColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                    composer.startReplaceGroup(1706280645);
                    Navigator navigator = (Navigator) this.argument;
                    boolean navigatorChanged = composer.changed(navigator);
                    Object allAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navigatorChanged || allAction == empty) {
                        // Rebuilt only when the navigator changes.
                        allAction = new NavigationStep(navigator, 6);
                        composer.updateRememberedValue(allAction);
                    }
                    Function0 onAll = (Function0) allAction;
                    composer.endReplaceGroup();
                    // Padding is applied inside the clickable modifier, so the 4 units around the
                    // word also respond to taps and run the remembered navigation action.
                    PaymentUiKt.AppText("All", linkStyle, PaddingKt.padding(ClickableKt.clickable(modifier, false, null, onAll, 7), 4), 0, null, composer, 6, 24);
                    // Closes the header row before the order column starts.
                    composer.endNode();
                    // The list column is capped at 260 in height and scrolls vertically once its
                    // rows exceed that.
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.heightIn(modifier, 0.0f, 260, 1), ScrollKt.rememberScrollState(composer));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materialize(composer, scrollModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        // Reuses the node factory and setters fetched for the header row, since
                        // they are the same for any layout node.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Updater.set(composer, columnLocalMap, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposerKt.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, columnModifier, setModifier);
                    composer.startReplaceGroup(1706288329);
                    // Target must be a List of Order. An empty list leaves the column empty, with
                    // no message.
                    Iterator it = ((List) this.target).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index turns negative only if it wraps past Integer.MAX_VALUE elements.
                        // throwIndexOverflow throws, so the throw null after it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Order order = (Order) next;
                        // The divider group is opened for every row, even the first where it stays
                        // empty, so every row keeps the same group layout.
                        composer.startReplaceGroup(1706289758);
                        if (index > 0) {
                            PaymentUiKt.Divider(0, composer);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(571557000);
                        // navigator is the one cast from argument before the loop. Each row keys
                        // its open action on that navigator and on its own order instance.
                        boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(order);
                        Object openAction = composer.rememberedValue();
                        if (inputsChanged || openAction == empty) {
                            openAction = new OrderDetailsStep(2, order, navigator);
                            composer.updateRememberedValue(openAction);
                        }
                        Function0 onOpen = (Function0) openAction;
                        composer.endReplaceGroup();
                        PaymentUiKt.TransactionCard(order, onOpen, composer, 8);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The scope belongs to the background wrapper and, as in the other branches, is
                // only null-checked.
                Intrinsics.checkNotNullParameter(boxScope, "$this$GrainBackground");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Screen frame: app bar, then a weighted body box taking the remaining height,
                    // then an optional tab bar.
                    Modifier screenBase = ComposedModifierKt.composed(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), new WindowInsetsPadding_androidKt.InsetsPaddingFactory(3, 1));
                    // The outer column stacks the app bar, the body box and the tab bar from the
                    // top.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materialize(composer, screenBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, columnModifier, setModifier);
                    // Title, content and tab bar follow the screen on top of the stack.
                    Navigator navigator = (Navigator) this.argument;
                    // last throws NoSuchElementException when the screen stack is empty, so the
                    // navigator must hold at least one screen.
                    Screen screen = (Screen) CollectionsKt.last(navigator.screens);
                    // topLevel is 1 for the four top-level screens. They get no back action and they do
                    // show the tab bar.
                    int topLevel = ((screen instanceof Wallet) || (screen instanceof Activity) || (screen instanceof Reserve) || (screen instanceof Settings)) ? 1 : 0;
                    String title;
                    // Wallet has no entry here, so its title is null, as is the title of any type
                    // not listed. OrderDetails shortens its opId as kind 1 does, so abcdefgh12
                    // becomes "Order abcd…gh12".
                    if (screen instanceof Pay) {
                        title = "Pay";
                    } else if (screen instanceof Receive) {
                        title = "Receive";
                    } else if (screen instanceof OrderDetails) {
                        OrderDetails orderDetails = (OrderDetails) screen;
                        title = "Order " + StringsKt.take(orderDetails.opId, 4) + "…" + StringsKt.takeLast(orderDetails.opId, 4);
                    } else {
                        title = screen instanceof Activity ? "Activity" : screen instanceof Reserve ? "Reserve" : screen instanceof Settings ? "Settings" : null;
                    }
                    // The outer group is always opened, and the inner one only for screens that
                    // are not top-level. This keeps the slot layouts of the two kinds of screen
                    // apart when switching between them.
                    composer.startReplaceGroup(-2000265743);
                    Object empty = Composer.Companion.getEmpty();
                    Function0 onBack;
                    if (topLevel != 0) {
                        onBack = null;
                    } else {
                        composer.startReplaceGroup(-2000265093);
                        Object backAction = composer.rememberedValue();
                        // Built once and kept. It holds the navigator captured on first composition.
                        if (backAction == empty) {
                            backAction = new NavigationStep(navigator, 8);
                            composer.updateRememberedValue(backAction);
                        }
                        onBack = (Function0) backAction;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    AppBarKt.AppBar(title, onBack, composer, 0);
                    float weight = 1.0f;
                    // A weight must be positive. 1.0 always passes, so this throw only matters if
                    // weight is changed.
                    if (!(weight > 0.0d)) {
                        StringBuilder sb = new StringBuilder("invalid weight ");
                        sb.append(weight);
                        sb.append("; must be greater than zero");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    // The body takes weight 1 with fill, so it gets all the height left after the
                    // app bar and tab bar, and it also fills the width. coerceAtMost caps the
                    // weight at Float.MAX_VALUE.
                    Modifier weightedWidth = new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    Modifier bodyBase = ComposedModifierKt.composed(weightedWidth, new WindowInsetsPadding_androidKt.InsetsPaddingFactory(3, 0));
                    // The body box aligns its child at top start and does not propagate minimum
                    // constraints.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materialize(composer, bodyBase);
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
                    // Singleton screens are matched by equality with their INSTANCE.
                    // OrderDetails is matched by type and supplies the opId to show.
                    boolean isWallet = Intrinsics.areEqual(screen, Wallet.INSTANCE);
                    OfflinePayments offlinePayments = (OfflinePayments) this.target;
                    // Each screen's call sits in its own replace group with a distinct key, so
                    // moving between screens replaces the body's slots rather than reusing another
                    // screen's.
                    if (isWallet) {
                        composer.startReplaceGroup(1625480036);
                        // Wallet, Activity, Pay and Receive also get the navigator. Reserve and
                        // Settings get only the store.
                        WalletUiUtils.WalletHomeScreen(offlinePayments, navigator, composer, 48);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Activity.INSTANCE)) {
                        composer.startReplaceGroup(1625482054);
                        ZeroComposeUtils.ActivityScreen(offlinePayments, navigator, composer, 48);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Reserve.INSTANCE)) {
                        composer.startReplaceGroup(1625484096);
                        ZeroComposeUtils.ReserveScreen(offlinePayments, composer, 0);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Settings.INSTANCE)) {
                        composer.startReplaceGroup(1625485985);
                        PaymentUiKt.SettingsScreen(offlinePayments, composer, 0);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Pay.INSTANCE)) {
                        composer.startReplaceGroup(1625487745);
                        WalletUiUtils.SendScreen(offlinePayments, navigator, composer, 48);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, Receive.INSTANCE)) {
                        composer.startReplaceGroup(1625489637);
                        PaymentUiKt.ReceiveScreen(offlinePayments, navigator, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        // Any other screen, null included, opens and closes an empty group
                        // before throwing, so starts and ends stay paired.
                        if (!(screen instanceof OrderDetails)) {
                            composer.startReplaceGroup(1625478903);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(1625491688);
                        // The details screen gets the store and the opId carried by this screen
                        // entry.
                        ZeroComposeUtils.OrderDetailsScreen(offlinePayments, ((OrderDetails) screen).opId, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the body box before the tab bar is added below it.
                    composer.endNode();
                    // Opened on every pass, so the group structure is the same whether or not the
                    // tab bar shows.
                    composer.startReplaceGroup(-2000245867);
                    // The tab bar appears only on top-level screens. Its callback is built once and
                    // kept.
                    if (topLevel != 0) {
                        composer.startReplaceGroup(-2000245092);
                        Object selectTabAction = composer.rememberedValue();
                        if (selectTabAction == empty) {
                            // Holds the navigator captured on first composition, and a later
                            // navigator change does not rebuild it.
                            selectTabAction = new DrawAction(1, navigator);
                            composer.updateRememberedValue(selectTabAction);
                        }
                        Function1 onSelectTab = (Function1) selectTabAction;
                        composer.endReplaceGroup();
                        AppBarKt.TabBar(screen, onSelectTab, composer, 48);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch, whether it drew or skipped, ends here and returns Unit.
        return unit;
    }
}
