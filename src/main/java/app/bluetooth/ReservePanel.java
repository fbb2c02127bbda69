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
 * One class serves five setup panels. The constructor fixes `kind`, and e() switches on it. The
 * four Object fields mean different things for each kind, so every case casts them back to the
 * types its constructor stored. A case reading fields set up for another kind would fail with
 * ClassCastException.
 */
public final class ReservePanel implements Function3 {
    public final int kind;
    public final Object stateHolder;
    public final Object walletModel;
    public final Object flagState;
    public final MutableState valueState;

    /**
     * Kind 0, reserve details. stateHolder is the reserve account and may be null. valueState holds a
     * ReserveSnapshot. flagState is the clock state used for the unlock countdown.
     */
    public ReservePanel(ReserveAccount reserve, OfflinePayments offlinePayments, MutableState mutableState, SnapshotMutableLongStateImpl clockState) {
        this.kind = 0;
        this.stateHolder = reserve;
        this.walletModel = offlinePayments;
        this.valueState = mutableState;
        this.flagState = clockState;
    }

    /**
     * Kind 3, main SOL card. flagState is the Navigator that the Lock, Pay, Receive and
     * Reserve handlers are built with. valueState holds a ReserveSnapshot, as in kind 0.
     */
    public ReservePanel(ReserveAccount reserve, Navigator navigator, OfflinePayments offlinePayments, MutableState mutableState) {
        this.kind = 3;
        this.stateHolder = reserve;
        this.flagState = navigator;
        this.walletModel = offlinePayments;
        this.valueState = mutableState;
    }

    /**
     * Kind 2, key export. valueState holds the secret key string, which is null while hidden.
     * stateHolder is the state the Export handler is built with. flagState is the marker checked
     * against "key" for the Copied label.
     */
    public ReservePanel(MutableState mutableState, MutableState mutableState2, ClipboardManager clipboardManager, MutableState mutableState3) {
        this.kind = 2;
        this.valueState = mutableState;
        this.stateHolder = mutableState2;
        this.walletModel = clipboardManager;
        this.flagState = mutableState3;
    }

    /**
     * Kind 1, RPC settings. valueState holds the endpoint text and flagState holds an error
     * message or null. stateHolder is the AppScope passed to the save handler.
     */
    public ReservePanel(MutableState mutableState, MutableState mutableState2, CoroutineScope appScope, OfflinePayments offlinePayments) {
        this.kind = 1;
        this.valueState = mutableState;
        this.walletModel = offlinePayments;
        this.stateHolder = appScope;
        this.flagState = mutableState2;
    }

    /**
     * Kind 4, address panel. valueState is the Boolean behind the Copied label and flagState is
     * the Boolean behind Show/Hide QR. The default branch draws this kind.
     */
    public ReservePanel(OfflinePayments offlinePayments, ClipboardManager clipboardManager, MutableState mutableState, MutableState mutableState2) {
        this.kind = 4;
        this.walletModel = offlinePayments;
        this.stateHolder = clipboardManager;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        // Each kind renders a different panel of the setup sheets.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Header row
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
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
                    PaymentUiKt.CardTitle("SOL reserve", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
                    PaymentUiKt.StatusLabel(0.0f, 2130968583, 0, composer);
                    composer.endNode();
                    ReserveAccount reserve = (ReserveAccount) this.stateHolder;
                    // A null account means there is no reserve to show. The snapshot's known flag
                    // separates a reserve that was read and found absent from one not read yet.
                    if (reserve == null) {
                        composer.startReplaceGroup(1025956004);
                        String str2 = ((ReserveSnapshot) this.valueState.getValue()).known ? "No reserve yet" : "Not read from Solana yet";
                        PaymentUiKt.AppText(str2, AppStyles.titleStyle, null, 0, null, composer, 0, 28);
                        PaymentUiKt.AppText("Lock SOL in your own reserve on Solana. Then you can pay and get paid with Bluetooth or a QR code, even with no signal.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1026224030);
                        // formatSol gets 9 as its second argument here but 4 for the same
                        // amount in kind 3. Changing one does not change the other.
                        PaymentUiKt.InfoRow("Locked", SolAmounts.formatSol(reserve.amount, 9), "on chain at ".concat(PaymentUiKt.formatTime(((ReserveSnapshot) this.valueState.getValue()).checkedAt)), null, composer, 6, 8);
                        PaymentUiKt.InfoRow("Promised offline", "\u2212" + SolAmounts.formatSol(((OfflinePayments) this.walletModel).pendingAmount(), 4), "signed here, not settled yet", null, composer, 390, 8);
                        long j = reserve.withdrawalRequested;
                        // When withdrawalRequested is zero or negative, no withdrawal is pending, so both
                        // the withdrawal row and the unlock row are left out.
                        if (j > 0L) {
                            SnapshotMutableLongStateImpl clockState = (SnapshotMutableLongStateImpl) this.flagState;
                            long now = ((SnapshotMutableLongStateImpl.LongStateStateRecord) SnapshotKt.readable(clockState.next, clockState)).value;
                            long j3 = reserve.unlockAt;
                            // Remaining time is unlockAt minus the clock's current value, split by 60
                            // into minutes and seconds. For example, 125 left gives "in 2m 5s".
                            long j4 = j3 - now;
                            PaymentUiKt.InfoRow("Withdrawal requested", SolAmounts.formatSol(j, 9), null, null, composer, 6, 12);
                            String str3;
                            // When the remaining time is zero or negative, the row shows "now"
                            // rather than a negative countdown.
                            if (j4 > 0L) {
                                long j5 = 60;
                                str3 = "in " + j4 / j5 + "m " + j4 % j5 + "s";
                            } else {
                                str3 = "now";
                            }
                            // unlockAt is multiplied by 1000 only for formatTime. The countdown above
                            // uses it unscaled.
                            PaymentUiKt.InfoRow("Unlocks", str3, PaymentUiKt.formatTime(j3 * 1000), null, composer, 6, 8);
                        }
                        composer.endReplaceGroup();
                    }
                    Long l = ((ReserveSnapshot) this.valueState.getValue()).balance;
                    String str;
                    // Shows "…" while the wallet balance is still null.
                    if (l == null || (str = SolAmounts.formatSol(l.longValue(), 4) + " SOL") == null) {
                        str = "\u2026";
                    }
                    PaymentUiKt.InfoRow("Wallet, outside reserve", str, null, null, composer, 6, 12);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Solana connection", null, composer, 6, 2);
                    String str4 = (String) this.valueState.getValue();
                    composer.startReplaceGroup(-1451320735);
                    Object objRememberedValue = composer.rememberedValue();
                    // Built only when the value read back equals `empty`, then stored with a0 and
                    // reused. It captures only valueState, which is fixed for this instance.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new TextHandler(this.valueState, 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 onUrlChange = (Function1) objRememberedValue;
                    composer.endReplaceGroup();
                    PaymentUiKt.TextFieldRow(str4, onUrlChange, null, true, false, null, 5, false, composer, 1575984, 180);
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
                    Object cVarRememberedValue = composer.rememberedValue();
                    if (cVarRememberedValue == empty) {
                        cVarRememberedValue = new SettingsToggleAction(this.valueState, 4);
                        composer.updateRememberedValue(cVarRememberedValue);
                    }
                    Function0 resetAction = (Function0) cVarRememberedValue;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Reset", resetModifier, false, resetAction, composer, 3078, 4);
                    Modifier saveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(-126391974);
                    OfflinePayments offlinePayments = (OfflinePayments) this.walletModel;
                    boolean paymentsChanged = composer.changedInstance(offlinePayments);
                    CoroutineScope appScope = (CoroutineScope) this.stateHolder;
                    // The bitwise | makes both changedInstance calls run on every pass. A short-circuit
                    // || would skip the second call whenever the first returned true.
                    boolean objChanged = paymentsChanged | composer.changedInstance(appScope);
                    Object cVarRememberedValue2 = composer.rememberedValue();
                    MutableState errorState = (MutableState) this.flagState;
                    // Rebuilt when the payments model or the scope changed, so the handler does
                    // not keep an older one. It is also built the first time, when the slot reads
                    // `empty`.
                    if (objChanged || cVarRememberedValue2 == empty) {
                        cVarRememberedValue2 = new SaveRpcAction(this.valueState, errorState, appScope, offlinePayments);
                        composer.updateRememberedValue(cVarRememberedValue2);
                    }
                    Function0 saveAction = (Function0) cVarRememberedValue2;
                    composer.endReplaceGroup();
                    PaymentUiKt.PrimaryButton("Save and test", saveModifier, false, saveAction, composer, 6, 4);
                    composer.endNode();
                    String str5 = (String) errorState.getValue();
                    composer.startReplaceGroup(-1451298144);
                    // The message is drawn only while errorState holds non-null text.
                    if (str5 != null) {
                        PaymentUiKt.AppText(str5, TextStyle.copy(AppStyles.headingStyle, AppStyles.primaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 28);
                    }
                    composer.endReplaceGroup();
                    PaymentUiKt.AppText("A JSON-RPC endpoint for Solana mainnet. The default is the ZERO proxy, which keeps provider keys off this phone.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Export key", null, composer, 6, 2);
                    // A null key means it is hidden. Only the warning and the Export row are
                    // drawn, never the key itself.
                    if ((String) this.valueState.getValue() == null) {
                        composer.startReplaceGroup(-2040285263);
                        PaymentUiKt.AppText("Shows your secret key so you can import this wallet into Phantom or Solflare. Anyone who sees it can take your SOL.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        composer.startReplaceGroup(-1451282355);
                        Object cVarRememberedValue = composer.rememberedValue();
                        if (cVarRememberedValue == empty) {
                            cVarRememberedValue = new SettingsToggleAction((MutableState) this.stateHolder, 5);
                            composer.updateRememberedValue(cVarRememberedValue);
                        }
                        Function0 exportAction = (Function0) cVarRememberedValue;
                        composer.endReplaceGroup();
                        PaymentUiKt.SecondaryButton("Export key", fillWidth, false, exportAction, composer, 3126, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2040019500);
                        String str7 = (String) this.valueState.getValue();
                        TextStyle captionStyle = AppStyles.captionStyle;
                        long fontSize = PaymentUiKt.toTextUnitInt(12);
                        PaymentUiKt.AppText(str7, TextStyle.copy(captionStyle, AppStyles.highlightColor, fontSize, null, null, 0L, 0L, null, null, 16777212), null, 0, null, composer, 0, 28);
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
                        MutableState mutableState2 = (MutableState) this.flagState;
                        // The label and the copy handler both use mutableState2, so the label
                        // follows whatever that state holds.
                        String copyLabel = Intrinsics.areEqual((String) mutableState2.getValue(), "key") ? "Copied" : "Copy";
                        Modifier copyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        composer.startReplaceGroup(-126353580);
                        ClipboardManager clipboardManager = (ClipboardManager) this.walletModel;
                        boolean clipboardChanged = composer.changedInstance(clipboardManager);
                        Object cVarRememberedValue3 = composer.rememberedValue();
                        // Rebuilt when the clipboard manager changes. Otherwise the first instance
                        // is kept.
                        if (clipboardChanged || cVarRememberedValue3 == empty) {
                            cVarRememberedValue3 = new CopyKeyAction(clipboardManager, this.valueState, mutableState2, 1);
                            composer.updateRememberedValue(cVarRememberedValue3);
                        }
                        Function0 copyAction = (Function0) cVarRememberedValue3;
                        composer.endReplaceGroup();
                        PaymentUiKt.SecondaryButton(copyLabel, copyModifier, false, copyAction, composer, 0, 4);
                        Modifier hideModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        composer.startReplaceGroup(-126349518);
                        Object cVarRememberedValue4 = composer.rememberedValue();
                        if (cVarRememberedValue4 == empty) {
                            // Built once, since it captures only the key state and the copied
                            // marker, and both are fixed for this instance.
                            cVarRememberedValue4 = new ClearStateAction(this.valueState, mutableState2, 2);
                            composer.updateRememberedValue(cVarRememberedValue4);
                        }
                        Function0 hideAction = (Function0) cVarRememberedValue4;
                        composer.endReplaceGroup();
                        PaymentUiKt.PrimaryButton("Hide", hideModifier, false, hideAction, composer, 3078, 4);
                        composer.endNode();
                        PaymentUiKt.AppText("Secret key, base58 (64 bytes). This is not a ZERO code: never show it to a payer or scan it into ZERO.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Header row
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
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
                    OfflinePayments offlinePayments = (OfflinePayments) this.walletModel;
                    PublicKey publicKey = (PublicKey) offlinePayments.wallet.publicKey;
                    String shortKey = publicKey.shortened(4, 4);
                    TextStyle captionStyle = AppStyles.captionStyle;
                    long fontSize = PaymentUiKt.toTextUnitInt(11);
                    PaymentUiKt.AppText(shortKey, TextStyle.copy(captionStyle, AppStyles.secondaryColor, fontSize, null, null, 0L, 0L, null, null, 16777212), null, 0, null, composer, 0, 28);
                    composer.endNode();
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
                        boolean zChanged = composer.changed(navigator);
                        Object cVarRememberedValue4 = composer.rememberedValue();
                        // Rebuilt when the navigator changes. The Lock, Pay, Receive and Reserve
                        // handlers differ only in the second NavigationStep argument: 2, 3, 4 and 5.
                        if (zChanged || cVarRememberedValue4 == empty) {
                            cVarRememberedValue4 = new NavigationStep(navigator, 2);
                            composer.updateRememberedValue(cVarRememberedValue4);
                        }
                        Function0 lockAction = (Function0) cVarRememberedValue4;
                        composer.endReplaceGroup();
                        PaymentUiKt.PrimaryButton("Lock SOL to pay offline", fillWidth, false, lockAction, composer, 54, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1563774185);
                        PaymentUiKt.InfoRow("Reserve on chain", SolAmounts.formatSol(reserve.amount, 4), "as of " + PaymentUiKt.formatTime(((ReserveSnapshot) this.valueState.getValue()).checkedAt) + ", may have changed", null, composer, 6, 8);
                        PaymentUiKt.InfoRow("Promised offline", "\u2212" + SolAmounts.formatSol(offlinePayments.pendingAmount(), 4), null, null, composer, 6, 12);
                        composer.startReplaceGroup(-466080350);
                        long j6 = reserve.withdrawalRequested;
                        // Like the unlock rows in kind 0, this row appears only for a positive
                        // withdrawalRequested. It carries a minus sign, as the promised amount does.
                        if (j6 > 0L) {
                            PaymentUiKt.InfoRow("Withdrawal requested", "\u2212" + SolAmounts.formatSol(j6, 4), null, null, composer, 6, 12);
                        }
                        composer.endReplaceGroup();
                        PaymentUiKt.InfoRow("Free to promise", SolAmounts.formatSol(offlinePayments.freeBalance(), 4), "estimate on this phone", null, composer, 390, 8);
                        // Only orders that are neither outgoing nor in a terminal status count
                        // toward the incoming total. For example, open incoming orders of 1000 and
                        // 250 give 1250 before formatting. With none, the sum stays 0.
                        Iterable iterable = (Iterable) offlinePayments.ordersFlow.getValue();
                        ArrayList<Object> arrayList = new ArrayList<>();
                        for (Object obj4 : iterable) {
                            Order order = (Order) obj4;
                            if (!order.outgoing && !order.status.terminal) {
                                arrayList.add(obj4);
                            }
                        }
                        long j7 = 0L;
                        for (Object obj5 : arrayList) {
                            j7 += ((Order) obj5).amount;
                        }
                        PaymentUiKt.InfoRow("Incoming, not final", "+" + SolAmounts.formatSol(j7, 4), "can't be spent until settled", null, composer, 390, 8);
                        composer.endReplaceGroup();
                    }
                    PaymentUiKt.Divider(0, composer);
                    Long l2 = ((ReserveSnapshot) this.valueState.getValue()).balance;
                    String balanceText;
                    // Same fallback as kind 0: "…" while the balance is null.
                    if (l2 == null || (balanceText = SolAmounts.formatSol(l2.longValue(), 4) + " SOL") == null) {
                        balanceText = "\u2026";
                    }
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
                    // z is true only when a reserve account exists, and it is passed only to Pay.
                    // Receive and Reserve always get false in that position.
                    boolean z = reserve != null;
                    composer.startReplaceGroup(1706233599);
                    boolean zChanged2 = composer.changed(navigator);
                    Object cVarRememberedValue5 = composer.rememberedValue();
                    if (zChanged2 || cVarRememberedValue5 == empty) {
                        cVarRememberedValue5 = new NavigationStep(navigator, 3);
                        composer.updateRememberedValue(cVarRememberedValue5);
                    }
                    Function0 payAction = (Function0) cVarRememberedValue5;
                    composer.endReplaceGroup();
                    PaymentUiKt.PrimaryButton("Pay", payModifier, z, payAction, composer, 6, 0);
                    Modifier receiveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706236227);
                    boolean zChanged3 = composer.changed(navigator);
                    Object cVarRememberedValue6 = composer.rememberedValue();
                    if (zChanged3 || cVarRememberedValue6 == empty) {
                        cVarRememberedValue6 = new NavigationStep(navigator, 4);
                        composer.updateRememberedValue(cVarRememberedValue6);
                    }
                    Function0 receiveAction = (Function0) cVarRememberedValue6;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Receive", receiveModifier, false, receiveAction, composer, 6, 4);
                    Modifier reserveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706238980);
                    boolean zChanged4 = composer.changed(navigator);
                    Object cVarRememberedValue7 = composer.rememberedValue();
                    if (zChanged4 || cVarRememberedValue7 == empty) {
                        cVarRememberedValue7 = new NavigationStep(navigator, 5);
                        composer.updateRememberedValue(cVarRememberedValue7);
                    }
                    Function0 reserveAction = (Function0) cVarRememberedValue7;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton("Reserve", reserveModifier, false, reserveAction, composer, 6, 4);
                    composer.endNode();
                }
                return unit;
            }
            // Reached for kind 4, the only other value a constructor sets.
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentUiKt.CardTitle("Your address", null, composer, 6, 2);
                    OfflinePayments offlinePayments = (OfflinePayments) this.walletModel;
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
                    // The setters are kept in locals because the QR box below reuses them,
                    // together with nodeFactory from this row.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    String str8 = "Copy";
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, rowModifier, setModifier);
                    // valueState drives this label and is also handed to the copy handler.
                    if ((Boolean) this.valueState.getValue()) {
                        str8 = "Copied";
                    }
                    Modifier copyModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706249624);
                    ClipboardManager clipboardManager = (ClipboardManager) this.stateHolder;
                    // The bitwise | makes both changedInstance calls run every time. The handler is
                    // rebuilt if either the clipboard manager or the payments model changed.
                    boolean objChanged2 = composer.changedInstance(clipboardManager) | composer.changedInstance(offlinePayments);
                    Object cVarRememberedValue8 = composer.rememberedValue();
                    if (objChanged2 || cVarRememberedValue8 == empty) {
                        cVarRememberedValue8 = new ClipboardCopyAction(clipboardManager, offlinePayments, this.valueState, 1);
                        composer.updateRememberedValue(cVarRememberedValue8);
                    }
                    Function0 copyAction = (Function0) cVarRememberedValue8;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton(str8, copyModifier, false, copyAction, composer, 0, 4);
                    MutableState mutableState3 = (MutableState) this.flagState;
                    // mutableState3 drives both this label and whether the QR box below is drawn.
                    // Its toggle handler is built only once.
                    String str9 = ((Boolean) mutableState3.getValue()).booleanValue() ? "Hide QR" : "Show QR";
                    Modifier qrModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(1706255870);
                    Object cVarRememberedValue9 = composer.rememberedValue();
                    if (cVarRememberedValue9 == empty) {
                        cVarRememberedValue9 = new SettingsToggleAction(mutableState3, 7);
                        composer.updateRememberedValue(cVarRememberedValue9);
                    }
                    Function0 toggleQrAction = (Function0) cVarRememberedValue9;
                    composer.endReplaceGroup();
                    PaymentUiKt.SecondaryButton(str9, qrModifier, false, toggleQrAction, composer, 3072, 4);
                    composer.endNode();
                    if ((Boolean) mutableState3.getValue()) {
                        // Centered box holding the QR code
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materialize(composer, fillWidth);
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
                        PaymentUiKt.AppText("Send SOL here from Phantom or any Solana wallet. Then lock part of it in your reserve.", AppStyles.headingStyle, null, 0, null, composer, 6, 28);
                    }
                }
                return unit;
            }
        }
    }
}
