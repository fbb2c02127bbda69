/*
 * Draws five setup cards of an offline Solana payment screen with Compose: reserve details, the
 * RPC connection, key export, the main SOL card with its navigation buttons, and the wallet
 * address with an optional QR code. Each ReservePanel instance is a composable lambda that takes a
 * scope, a Composer and change flags. The constructor used picks the card, and invoke() reads the
 * four stored fields back under that card's types. Each card reads MutableState values while
 * composing, so Compose redraws it when they change. Click handlers are kept with rememberedValue
 * and are rebuilt only when their captured inputs change. Inside invoke() every startReplaceGroup
 * must meet an endReplaceGroup and every startReusableNode an endNode, in nested order, or the
 * composer's slot table falls out of step.
 */
package app.bluetooth;


import androidx.compose.ui.platform.ClipboardManager;
import app.offline.OfflinePayments;
import app.offline.Navigator;
import app.offline.ReserveSnapshot;
import app.offline.SolAmounts;
import app.orders.Order;
import app.payment.ui.PaymentUiKt;
import app.solana.transaction.ReserveAccount;
import app.solana.transaction.PublicKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five setup panels. The constructor fixes `kind`, and invoke() switches on it. The
 * four Object fields mean different things for each kind, so every case casts them back to the
 * types its constructor stored. A case reading fields set up for another kind would fail with
 * ClassCastException.
 */
public final class ReservePanel implements Function3 {
    /**
     * Selects the card that invoke() draws: 0 reserve details, 1 connection, 2 key export, 3 main
     * SOL card, 4 address. The chosen constructor sets it once, and nothing changes it later.
     */
    public final int kind;
    /**
     * Holds the reserve account, which may be null, for kinds 0 and 3. It holds the state passed
     * as dialogOpen for kind 2, the coroutine scope for kind 1 and the clipboard manager for kind
     * 4.
     */
    public final Object stateHolder;
    /**
     * Holds the OfflinePayments model for kinds 0, 1, 3 and 4, and the clipboard manager for kind
     * 2.
     */
    public final Object paymentsOrClipboard;
    /**
     * Holds the clock state for kind 0, the Navigator for kind 3, the copied marker for kind 2,
     * the error text state for kind 1 and the showQr state for kind 4.
     */
    public final Object flagState;
    /**
     * Holds the ReserveSnapshot state for kinds 0 and 3, the key text for kind 2, the URL text for
     * kind 1 and the copied flag for kind 4. It is the only field typed as MutableState, so every
     * kind reads it through getValue() followed by a cast to that kind's value type.
     */
    public final MutableState valueState;

    /**
     * Kind 0, reserve details. stateHolder is the reserve account and may be null. valueState holds a
     * ReserveSnapshot. flagState is the clock state used for the unlock countdown.
     */
    public ReservePanel(ReserveAccount reserve, OfflinePayments payments, MutableState snapshot, SnapshotMutableLongStateImpl clockState) {
        this.kind = 0;
        this.stateHolder = reserve;
        this.paymentsOrClipboard = payments;
        this.valueState = snapshot;
        this.flagState = clockState;
    }

    /**
     * Kind 3, main SOL card. flagState is the Navigator that the Lock, Pay, Receive and
     * Reserve handlers are built with. valueState holds a ReserveSnapshot, as in kind 0.
     */
    public ReservePanel(ReserveAccount reserve, Navigator navigator, OfflinePayments payments, MutableState snapshot) {
        this.kind = 3;
        this.stateHolder = reserve;
        this.flagState = navigator;
        this.paymentsOrClipboard = payments;
        this.valueState = snapshot;
    }

    /**
     * Kind 2, key export. valueState holds the secret key text and is null while the key is
     * hidden. stateHolder is the state handed to the Export button's handler. paymentsOrClipboard
     * is the clipboard manager. flagState is the copied marker, which holds a String in this kind.
     */
    public ReservePanel(MutableState key, MutableState dialogOpen, ClipboardManager clipboard, MutableState copied) {
        this.kind = 2;
        this.valueState = key;
        this.stateHolder = dialogOpen;
        this.paymentsOrClipboard = clipboard;
        this.flagState = copied;
    }

    /**
     * Kind 1, connection settings. valueState holds the endpoint URL text and flagState the error
     * text, which is null when there is no error. stateHolder is the coroutine scope and
     * paymentsOrClipboard the payments model, and both are passed to the save handler.
     */
    public ReservePanel(MutableState url, MutableState error, CoroutineScope appScope, OfflinePayments payments) {
        this.kind = 1;
        this.valueState = url;
        this.paymentsOrClipboard = payments;
        this.stateHolder = appScope;
        this.flagState = error;
    }

    /**
     * Kind 4, wallet address. Here valueState is the copied flag as a Boolean, not a snapshot, and
     * flagState is the showQr Boolean. stateHolder is the clipboard manager, not the payments
     * model. Because the argument order differs from the kind 2 constructor, the clipboard ends up
     * in a different field than it does there.
     */
    public ReservePanel(OfflinePayments payments, ClipboardManager clipboard, MutableState copied, MutableState showQr) {
        this.kind = 4;
        this.paymentsOrClipboard = payments;
        this.stateHolder = clipboard;
        this.valueState = copied;
        this.flagState = showQr;
    }

    /**
     * Compose calls this with the scope, the Composer and the changed flags. The scope argument is
     * never read. Each branch casts composerArg to Composer and changedArg to a number, draws its
     * card or skips it, and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The sentinel that rememberedValue() returns for a slot that has stored nothing yet. Each
        // handler below compares against it by reference to decide that it must build its handler
        // and store it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The base modifier each row node is materialized from. Weighted children and boxes start
        // from a fresh Modifier.Companion instead.
        Modifier modifier = Modifier.Companion;
        // Each kind renders a different panel of the setup sheets.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the change flags report no changed input and the composer allows skipping,
                // the card keeps its last output and none of the body runs. The same guard opens
                // every case.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Header row
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The title gets weight 1 with fill, so it takes the spare width and the
                    // status label after it sits at the row's end.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's layout node. On the first composition (inserting) a new node
                    // is created; otherwise the existing node is reused. endNode after StatusLabel
                    // closes it, and the reserve rows that follow sit outside the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when the node is being inserted, or when the value
                    // remembered at this position differs from the current hash. Otherwise the
                    // write is skipped.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    PaymentUiKt.CardTitle("SOL reserve", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
                    PaymentUiKt.StatusLabel(0.0f, 2130968583, 0, composer);
                    composer.endNode();
                    ReserveAccount reserve = (ReserveAccount) this.stateHolder;
                    // A null account means there is no reserve to show. The snapshot's known flag
                    // separates a reserve that was read and found absent from one not read yet.
                    if (reserve == null) {
                        // Each branch opens its own replace group with a distinct key. Compose
                        // therefore treats the two layouts as separate and drops one when the
                        // account appears or disappears.
                        composer.startReplaceGroup(1025956004);
                        String noReserveText = ((ReserveSnapshot) this.valueState.getValue()).known ? "No reserve yet" : "Not read from Solana yet";
                        PaymentUiKt.AppText(noReserveText, AppStyles.titleStyle, null, 0, null, composer, 0, 28);
                        PaymentUiKt.AppText("Lock SOL in your own reserve on Solana. Then you can pay and get paid with Bluetooth or a QR code, even with no signal.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1026224030);
                        // formatSol gets 9 as its second argument here but 4 for the same
                        // amount in kind 3. Changing one does not change the other.
                        PaymentUiKt.InfoRow("Locked", SolAmounts.formatSol(reserve.amount, 9), "on chain at ".concat(PaymentUiKt.formatTime(((ReserveSnapshot) this.valueState.getValue()).checkedAt)), null, composer, 6, 8);
                        // The pending offline total comes from the payments model, not from the
                        // account. It is drawn with a leading minus sign, next to the on-chain
                        // amount above.
                        PaymentUiKt.InfoRow("Promised offline", "\u2212" + SolAmounts.formatSol(((OfflinePayments) this.paymentsOrClipboard).pendingAmount(), 4), "signed here, not settled yet", null, composer, 390, 8);
                        long withdrawalRequested = reserve.withdrawalRequested;
                        // When withdrawalRequested is zero or negative, no withdrawal is pending, so both
                        // the withdrawal row and the unlock row are left out.
                        if (withdrawalRequested > 0L) {
                            SnapshotMutableLongStateImpl clockState = (SnapshotMutableLongStateImpl) this.flagState;
                            // Reads the long held by the clock state's current readable record.
                            // This is the 'now' that the countdown subtracts from unlockAt.
                            long now = ((SnapshotMutableLongStateImpl.LongStateStateRecord) SnapshotKt.readable(clockState.next, clockState)).value;
                            long unlockAt = reserve.unlockAt;
                            // Remaining time is unlockAt minus the clock's current value, split by 60
                            // into minutes and seconds. For example, 125 left gives "in 2m 5s".
                            long remaining = unlockAt - now;
                            PaymentUiKt.InfoRow("Withdrawal requested", SolAmounts.formatSol(withdrawalRequested, 9), null, null, composer, 6, 12);
                            String unlocksText;
                            // Exactly zero remaining also gives 'now'. For example, unlockAt 1000
                            // with the clock at 1000 leaves remaining 0, so the text is 'now'
                            // rather than 'in 0m 0s'.
                            if (remaining > 0L) {
                                long secondsPerMinute = 60;
                                unlocksText = "in " + remaining / secondsPerMinute + "m " + remaining % secondsPerMinute + "s";
                            } else {
                                unlocksText = "now";
                            }
                            // unlockAt is multiplied by 1000 only for formatTime. The countdown above
                            // uses it unscaled.
                            PaymentUiKt.InfoRow("Unlocks", unlocksText, PaymentUiKt.formatTime(unlockAt * 1000), null, composer, 6, 8);
                        }
                        composer.endReplaceGroup();
                    }
                    // The wallet balance row follows both replace groups, so it is drawn whether
                    // or not an account exists.
                    Long balance = ((ReserveSnapshot) this.valueState.getValue()).balance;
                    // Shows "…" while the wallet balance is still null.
                    String balanceText = balance == null ? "\u2026" : SolAmounts.formatSol(balance.longValue(), 4) + " SOL";
                    PaymentUiKt.InfoRow("Wallet, outside reserve", balanceText, null, null, composer, 6, 12);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // CardTitle gets a null modifier here, unlike kinds 0 and 3, where the title
                    // is weighted inside a header row.
                    PaymentUiKt.CardTitle("Solana connection", null, composer, 6, 2);
                    // Reading the URL state during composition makes the card redraw when the text
                    // changes. The text field shows this value and gets a handler built around the
                    // same state.
                    String url = (String) this.valueState.getValue();
                    composer.startReplaceGroup(-1451320735);
                    Object urlHandler = composer.rememberedValue();
                    // Built only when the value read back equals `empty`, then stored with
                    // updateRememberedValue and reused. It captures only valueState, which is fixed
                    // for this instance.
                    if (urlHandler == empty) {
                        urlHandler = new TextHandler(this.valueState, 4);
                        composer.updateRememberedValue(urlHandler);
                    }
                    Function1 onUrlChange = (Function1) urlHandler;
                    composer.endReplaceGroup();
                    PaymentUiKt.TextFieldRow(url, onUrlChange, null, true, false, null, 5, false, composer, 1575984, 180);
                    // Button row
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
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
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier resetModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(-126395409);
                    // The Reset handler captures only valueState, a fixed field, so nothing can
                    // make it stale. It is built once for this slot.
                    Object resetAction = composer.rememberedValue();
                    if (resetAction == empty) {
                        resetAction = new SettingsToggleAction(this.valueState, 4);
                        composer.updateRememberedValue(resetAction);
                    }
                    Function0 onReset = (Function0) resetAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Reset", resetModifier, false, onReset, composer, 3078, 4);
                    Modifier saveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(-126391974);
                    OfflinePayments offlinePayments = (OfflinePayments) this.paymentsOrClipboard;
                    boolean paymentsChanged = composer.changedInstance(offlinePayments);
                    CoroutineScope appScope = (CoroutineScope) this.stateHolder;
                    // The bitwise | makes both changedInstance calls run on every pass. A short-circuit
                    // || would skip the second call whenever the first returned true.
                    boolean inputsChanged = paymentsChanged | composer.changedInstance(appScope);
                    Object saveAction = composer.rememberedValue();
                    MutableState errorState = (MutableState) this.flagState;
                    // A rebuilt SaveRpcAction replaces the stored one. When neither instance
                    // changed, the earlier object is reused. The two states it also captures are
                    // fixed fields of this instance and cannot differ between passes.
                    if (inputsChanged || saveAction == empty) {
                        saveAction = new SaveRpcAction(this.valueState, errorState, appScope, offlinePayments);
                        composer.updateRememberedValue(saveAction);
                    }
                    Function0 onSave = (Function0) saveAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.PrimaryButton("Save and test", saveModifier, false, onSave, composer, 6, 4);
                    // The row closes before the error text, so the error appears below the buttons
                    // rather than beside them.
                    composer.endNode();
                    String error = (String) errorState.getValue();
                    // This group opens and closes even when the error is null, so the group
                    // structure stays the same from one pass to the next.
                    composer.startReplaceGroup(-1451298144);
                    if (error != null) {
                        // The error text reuses the heading style with only its colour replaced by
                        // the primary colour.
                        PaymentUiKt.AppText(error, TextStyle.copy(AppStyles.headingStyle, AppStyles.primaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 28);
                    }
                    composer.endReplaceGroup();
                    PaymentUiKt.AppText("A JSON-RPC endpoint for Solana mainnet. The default is the ZERO proxy, which keeps provider keys off this phone.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Export key", null, composer, 6, 2);
                    // A null key means the key is hidden, and only the warning and the Export
                    // button are drawn. Any non-null value is drawn as the key in the else branch.
                    if ((String) this.valueState.getValue() == null) {
                        composer.startReplaceGroup(-2040285263);
                        PaymentUiKt.AppText("Shows your secret key so you can import this wallet into Phantom or Solflare. Anyone who sees it can take your SOL.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(-1451282355);
                        Object exportAction = composer.rememberedValue();
                        // The export handler is built once around the stateHolder state and the
                        // number 5. It does not capture valueState, so this branch never writes
                        // the key itself.
                        if (exportAction == empty) {
                            exportAction = new SettingsToggleAction((MutableState) this.stateHolder, 5);
                            composer.updateRememberedValue(exportAction);
                        }
                        Function0 onExport = (Function0) exportAction;
                        composer.endReplaceGroup();
                        PaymentUiKt.SecondaryButton("Export key", fillWidth, false, onExport, composer, 3126, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2040019500);
                        String key = (String) this.valueState.getValue();
                        TextStyle captionStyle = AppStyles.captionStyle;
                        long fontSize = PaymentUiKt.toTextUnitInt(12);
                        // The key text uses the caption style, recoloured with the highlight
                        // colour and sized 12.
                        PaymentUiKt.AppText(key, TextStyle.copy(captionStyle, AppStyles.highlightColor, fontSize, null, null, 0L, 0L, null, null, 16777212), null, 0, null, composer, 0, 28);
                        // Button row
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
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
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // In this kind copied holds a String. The label reads 'Copied' only when
                        // that String equals 'key'.
                        MutableState copied = (MutableState) this.flagState;
                        // The label and the copy handler both use copied, so the label
                        // follows whatever that state holds.
                        String copyLabel = Intrinsics.areEqual((String) copied.getValue(), "key") ? "Copied" : "Copy";
                        Modifier copyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        composer.startReplaceGroup(-126353580);
                        ClipboardManager clipboardManager = (ClipboardManager) this.paymentsOrClipboard;
                        boolean clipboardChanged = composer.changedInstance(clipboardManager);
                        Object copyAction = composer.rememberedValue();
                        // The copy handler is rebuilt when the clipboard manager instance changes.
                        // It captures the clipboard, the key state, the copied state and the
                        // number 1.
                        if (clipboardChanged || copyAction == empty) {
                            copyAction = new CopyKeyAction(clipboardManager, this.valueState, copied, 1);
                            composer.updateRememberedValue(copyAction);
                        }
                        Function0 onCopy = (Function0) copyAction;
                        composer.endReplaceGroup();
                        PaymentUiKt.SecondaryButton(copyLabel, copyModifier, false, onCopy, composer, 0, 4);
                        Modifier hideModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        composer.startReplaceGroup(-126349518);
                        Object hideAction = composer.rememberedValue();
                        // The Hide handler captures the key state and the copied state. Both are
                        // fixed fields, so it is built only once.
                        if (hideAction == empty) {
                            hideAction = new ClearStateAction(this.valueState, copied, 2);
                            composer.updateRememberedValue(hideAction);
                        }
                        Function0 onHide = (Function0) hideAction;
                        composer.endReplaceGroup();
                        PaymentUiKt.PrimaryButton("Hide", hideModifier, false, onHide, composer, 3078, 4);
                        // The row closes before the warning text, so the warning sits under both
                        // buttons.
                        composer.endNode();
                        PaymentUiKt.AppText("Secret key, base58 (64 bytes). This is not a ZERO code: never show it to a payer or scan it into ZERO.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        // Closes the group opened for the shown-key layout. The hidden layout
                        // closes its own group inside its branch.
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Header row
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The layout matches the kind 0 header: the weighted title takes the spare
                    // width, and the shortened public key sits at the row's end.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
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
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    PaymentUiKt.CardTitle("SOL", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
                    OfflinePayments offlinePayments = (OfflinePayments) this.paymentsOrClipboard;
                    // The wallet key is cast to PublicKey. Its shortened form goes in this header,
                    // and kind 4 shows the full base58 form.
                    PublicKey publicKey = (PublicKey) offlinePayments.wallet.publicKey;
                    String shortKey = publicKey.shortened(4, 4);
                    TextStyle captionStyle = AppStyles.captionStyle;
                    long fontSize = PaymentUiKt.toTextUnitInt(11);
                    PaymentUiKt.AppText(shortKey, TextStyle.copy(captionStyle, AppStyles.primarySubtle, fontSize, null, null, 0L, 0L, null, null, 16777212), null, 0, null, composer, 0, 28);
                    composer.endNode();
                    // The navigator and the account are read before the branch because the button
                    // row after it uses both.
                    Navigator navigator = (Navigator) this.flagState;
                    ReserveAccount reserve = (ReserveAccount) this.stateHolder;
                    // The same null-account split as kind 0. Without a reserve, only the lock
                    // prompt and the Lock button are drawn.
                    if (reserve == null) {
                        composer.startReplaceGroup(-1564134281);
                        PaymentUiKt.AppText(((ReserveSnapshot) this.valueState.getValue()).known ? "No reserve yet." : "Your reserve has not been read yet.", AppStyles.titleStyle, null, 0, null, composer, 0, 28);
                        PaymentUiKt.AppText("Lock SOL in your own reserve on Solana while you are online. Then you can pay offline from it.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(-466088283);
                        // changed() compares the navigator with the one seen last time using
                        // equals. Kinds 1, 2 and 4 use changedInstance instead, which compares by
                        // reference.
                        boolean navigatorChanged = composer.changed(navigator);
                        Object lockAction = composer.rememberedValue();
                        // Rebuilt when the navigator changes. The Lock, Pay, Receive and Reserve
                        // handlers differ only in the second NavigationStep argument: 2, 3, 4 and 5.
                        if (navigatorChanged || lockAction == empty) {
                            lockAction = new NavigationStep(navigator, 2);
                            composer.updateRememberedValue(lockAction);
                        }
                        Function0 onLock = (Function0) lockAction;
                        composer.endReplaceGroup();
                        PaymentUiKt.PrimaryButton("Lock SOL to pay offline", fillWidth, false, onLock, composer, 54, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1563774185);
                        // Here the locked amount reads 'as of' the snapshot's checkedAt. Kind 0
                        // labels the same time 'on chain at'.
                        PaymentUiKt.InfoRow("Reserve on chain", SolAmounts.formatSol(reserve.amount, 4), "as of " + PaymentUiKt.formatTime(((ReserveSnapshot) this.valueState.getValue()).checkedAt) + ", may have changed", null, composer, 6, 8);
                        PaymentUiKt.InfoRow("Promised offline", "\u2212" + SolAmounts.formatSol(offlinePayments.pendingAmount(), 4), null, null, composer, 6, 12);
                        composer.startReplaceGroup(-466080350);
                        long withdrawalRequested = reserve.withdrawalRequested;
                        // Like the unlock rows in kind 0, this row appears only for a positive
                        // withdrawalRequested. It carries a minus sign, as the promised amount does.
                        if (withdrawalRequested > 0L) {
                            PaymentUiKt.InfoRow("Withdrawal requested", "\u2212" + SolAmounts.formatSol(withdrawalRequested, 4), null, null, composer, 6, 12);
                        }
                        composer.endReplaceGroup();
                        // The free balance is taken from the payments model as it is. This card
                        // does not subtract the pending or withdrawal amounts from it.
                        PaymentUiKt.InfoRow("Free to promise", SolAmounts.formatSol(offlinePayments.freeBalance(), 4), "estimate on this phone", null, composer, 390, 8);
                        // Every element of the orders flow's current value must be an Order, or
                        // the cast inside the loop fails.
                        Iterable orders = (Iterable) offlinePayments.ordersFlow.getValue();
                        ArrayList<Object> openIncoming = new ArrayList<>();
                        // Keeps orders that are not outgoing and whose status is not terminal. For
                        // example, open incoming orders of 1000 and 2500, an outgoing one of 700
                        // and a terminal incoming one of 300 leave two items, which sum to 3500.
                        for (Object item : orders) {
                            Order order = (Order) item;
                            if (!order.outgoing && !order.status.terminal) {
                                openIncoming.add(item);
                            }
                        }
                        // An empty list leaves incoming at 0. The row is still drawn, with a plus
                        // sign.
                        long incoming = 0L;
                        for (Object item : openIncoming) {
                            incoming += ((Order) item).amount;
                        }
                        PaymentUiKt.InfoRow("Incoming, not final", "+" + SolAmounts.formatSol(incoming, 4), "can't be spent until settled", null, composer, 390, 8);
                        composer.endReplaceGroup();
                    }
                    // The divider and the balance row come after both branches, so they show with
                    // or without an account.
                    PaymentUiKt.Divider(0, composer);
                    Long balance = ((ReserveSnapshot) this.valueState.getValue()).balance;
                    // Same fallback as kind 0: "…" while the balance is null.
                    String balanceText = balance == null ? "\u2026" : SolAmounts.formatSol(balance.longValue(), 4) + " SOL";
                    PaymentUiKt.InfoRow("Wallet, outside reserve", balanceText, null, null, composer, 6, 12);
                    // Button row
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int buttonKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowModifier = ComposedModifierKt.materialize(composer, modifier);
                    Function0 buttonNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(buttonNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, buttonRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, buttonLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 buttonSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                        ComposerKt.setCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, buttonSetKeyHash);
                    }
                    Updater.set(composer, buttonRowModifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier payModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // hasReserve is true only when a reserve account exists, and it is passed only to Pay.
                    // Receive and Reserve always get false in that position.
                    boolean hasReserve = reserve != null;
                    // Each of the three handlers has its own replace group and key, so their
                    // remembered slots stay separate even though all three capture the same
                    // navigator.
                    composer.startReplaceGroup(1706233599);
                    boolean payChanged = composer.changed(navigator);
                    Object payAction = composer.rememberedValue();
                    if (payChanged || payAction == empty) {
                        payAction = new NavigationStep(navigator, 3);
                        composer.updateRememberedValue(payAction);
                    }
                    Function0 onPay = (Function0) payAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.PrimaryButton("Pay", payModifier, hasReserve, onPay, composer, 6, 0);
                    Modifier receiveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706236227);
                    boolean receiveChanged = composer.changed(navigator);
                    Object receiveAction = composer.rememberedValue();
                    if (receiveChanged || receiveAction == empty) {
                        receiveAction = new NavigationStep(navigator, 4);
                        composer.updateRememberedValue(receiveAction);
                    }
                    Function0 onReceive = (Function0) receiveAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Receive", receiveModifier, false, onReceive, composer, 6, 4);
                    Modifier reserveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706238980);
                    boolean reserveChanged = composer.changed(navigator);
                    Object reserveAction = composer.rememberedValue();
                    if (reserveChanged || reserveAction == empty) {
                        reserveAction = new NavigationStep(navigator, 5);
                        composer.updateRememberedValue(reserveAction);
                    }
                    Function0 onReserve = (Function0) reserveAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Reserve", reserveModifier, false, onReserve, composer, 6, 4);
                    // Closes the button row node opened above. This is the last node of the card.
                    composer.endNode();
                }
                return unit;
            }
            // Serves kind 4, the only constructor value that no earlier case matches.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Your address", null, composer, 6, 2);
                    OfflinePayments offlinePayments = (OfflinePayments) this.paymentsOrClipboard;
                    // The address is converted to base58 on every pass that runs this body, and
                    // again for the QR box.
                    PaymentUiKt.AppText(((PublicKey) offlinePayments.wallet.publicKey).toBase58(), TextStyle.copy(AppStyles.captionStyle, 0L, PaymentUiKt.toTextUnit(12.5), null, null, 0L, 0L, null, null, 16777213), null, 0, null, composer, 0, 28);
                    // Button row
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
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
                    // The setter functions are kept in locals here, unlike in the other cards,
                    // because the QR box below reuses them along with nodeFactory. Moving the box
                    // elsewhere would mean fetching them again.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // copyLabel starts as 'Copy' and switches to 'Copied' after the node setup
                    // when valueState holds true.
                    String copyLabel = "Copy";
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, rowModifier, setModifier);
                    // In this kind valueState must hold a non-null Boolean. The if unboxes it, so
                    // a null value would throw NullPointerException.
                    if ((Boolean) this.valueState.getValue()) {
                        copyLabel = "Copied";
                    }
                    Modifier copyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706249624);
                    ClipboardManager clipboardManager = (ClipboardManager) this.stateHolder;
                    // The bitwise | makes both changedInstance calls run every time. The handler is
                    // rebuilt if either the clipboard manager or the payments model changed.
                    boolean inputsChanged = composer.changedInstance(clipboardManager) | composer.changedInstance(offlinePayments);
                    Object copyAction = composer.rememberedValue();
                    // The rebuilt ClipboardCopyAction captures the clipboard, the payments model,
                    // the copied flag and the number 1. The copied flag is the same state that
                    // sets the label above.
                    if (inputsChanged || copyAction == empty) {
                        copyAction = new ClipboardCopyAction(clipboardManager, offlinePayments, this.valueState, 1);
                        composer.updateRememberedValue(copyAction);
                    }
                    Function0 onCopy = (Function0) copyAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton(copyLabel, copyModifier, false, onCopy, composer, 0, 4);
                    MutableState showQr = (MutableState) this.flagState;
                    // showQr drives both this label and whether the QR box below is drawn.
                    // Its toggle handler is built only once.
                    String qrLabel = ((Boolean) showQr.getValue()).booleanValue() ? "Hide QR" : "Show QR";
                    Modifier qrModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706255870);
                    Object toggleQrAction = composer.rememberedValue();
                    if (toggleQrAction == empty) {
                        // The QR toggle is built once around showQr and the number 7. showQr is a
                        // fixed field, so no input can make the handler stale.
                        toggleQrAction = new SettingsToggleAction(showQr, 7);
                        composer.updateRememberedValue(toggleQrAction);
                    }
                    Function0 onToggleQr = (Function0) toggleQrAction;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton(qrLabel, qrModifier, false, onToggleQr, composer, 3072, 4);
                    // The button row ends before the QR box, so the box takes the full width
                    // beneath it.
                    composer.endNode();
                    if ((Boolean) showQr.getValue()) {
                        // Centered box holding the QR code
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // The box centres its child and is set not to propagate minimum
                        // constraints (false) to it.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materialize(composer, fillWidth);
                        // Opens the box node with the same create-or-reuse step as the rows.
                        // endNode after the QR image closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, boxPolicy, setMeasurePolicy);
                        Updater.set(composer, boxLocalMap, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            ComposerKt.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        Updater.set(composer, boxModifier, setModifier);
                        // The QR code holds the same base58 address shown as text above, read
                        // again from offlinePayments.wallet.publicKey.
                        PaymentUiKt.QrCodeImage(((PublicKey) offlinePayments.wallet.publicKey).toBase58(), SizeKt.size(Modifier.Companion, 220), composer, 48);
                        composer.endNode();
                        // The funding hint sits inside the same if, so it shows only while the QR
                        // code is visible.
                        PaymentUiKt.AppText("Send SOL here from Phantom or any Solana wallet. Then lock part of it in your reserve.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                    }
                }
                return unit;
            }
        }
    }
}
