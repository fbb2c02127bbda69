package app.bluetooth;

import android.content.SharedPreferences;

import app.ble.BleScanner;
import app.ble.BleServer;
import app.offline.OfflinePayments;
import app.offline.SolAmounts;
import app.solana.transaction.AccountMeta;
import app.solana.transaction.KnownPrograms;
import app.solana.transaction.ReserveAccount;
import app.solana.transaction.ProtocolConstants;
import app.solana.transaction.PublicKey;
import app.solana.transaction.VaultInstructions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each variant is one wallet action on OfflinePayments. Variants 2 to 4 return a value: the RPC
 * address, a BLE server or a scanner. Variants 5 and up send a transaction and return
 * sendAndConfirm's result.
 */
public final class SolanaActions implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final OfflinePayments $this_apply;

    public SolanaActions(OfflinePayments offlinePayments, int i) {
        this.variant = i;
        this.$this_apply = offlinePayments;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 both schedule settlement with 0.
                Long valueOf = 0L;
                this.$this_apply.scheduleSettle(valueOf.longValue());
                return Unit.INSTANCE;
            case 1:
                this.$this_apply.scheduleSettle(0L);
                return Unit.INSTANCE;
            case 2:
                // A non-blank stored RPC address wins over the default one.
                String string = ((SharedPreferences) this.$this_apply.prefs.preferences).getString("rpc", null);
                obj = (string == null || StringsKt.isBlank(string)) ? null : string;
                return obj != null ? obj : "https://rpc.example/api/rpc";
            case 3:
                OfflinePayments offlinePayments = this.$this_apply;
                // The server gets the owner key in base58 and a handler built with variant 1.
                return new BleServer(offlinePayments.app, ((PublicKey) offlinePayments.wallet.publicKey).toBase58(), new BleServerHandler(offlinePayments, 1));
            case 4:
                return new BleScanner(this.$this_apply.app);
            case 5:
                final OfflinePayments offlinePayments2 = this.$this_apply;
                // Closing requires a reserve account to exist and its amount to be exactly 0.
                // Otherwise it throws, naming the held amount to 4 decimals.
                ReserveAccount fetchAccount = offlinePayments2.chain.fetchAccount((PublicKey) offlinePayments2.wallet.publicKey);
                if (fetchAccount == null) {
                    throw new IllegalStateException("No reserve on Solana");
                }
                if (fetchAccount.amount != 0) {
                    throw new IllegalStateException("The reserve still holds " + SolAmounts.formatSol(fetchAccount.amount, 4) + " SOL");
                }
                PublicKey publicKey = ProtocolConstants.ZERO_KEY;
                PublicKey publicKey2 = (PublicKey) offlinePayments2.wallet.publicKey;
                Intrinsics.checkNotNullParameter(publicKey2, "owner");
                Intrinsics.checkNotNullParameter(publicKey, "mint");
                // The reserve address is derived from the owner with ZERO_KEY as the mint. The
                // same derivation is used by withdraw below.
                PublicKey reserveAddress = VaultInstructions.reserveAddress(publicKey2, publicKey);
                return offlinePayments2.chain.sendAndConfirm(CollectionsKt.listOf(Intrinsics.areEqual(publicKey, publicKey) ? VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(publicKey2, true, true), VaultInstructions.writable(reserveAddress)}), VaultInstructions.instructionData("close_sol_reserve")) : VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(publicKey2, true, true), VaultInstructions.readonly(publicKey), VaultInstructions.writable(reserveAddress), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(reserveAddress, publicKey)), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(publicKey2, publicKey)), VaultInstructions.readonly(KnownPrograms.TOKEN_PROGRAM)}), VaultInstructions.instructionData("close_token_reserve"))));
            case 6:
                OfflinePayments offlinePayments3 = this.$this_apply;
                PublicKey publicKey3 = (PublicKey) offlinePayments3.wallet.publicKey;
                PublicKey publicKey4 = ProtocolConstants.ZERO_KEY;
                Intrinsics.checkNotNullParameter(publicKey3, "owner");
                Intrinsics.checkNotNullParameter(publicKey4, "mint");
                // Unlike closing and variant 7, withdrawal fetches nothing first, so it is sent
                // even when no reserve exists.
                PublicKey reserveAddress2 = VaultInstructions.reserveAddress(publicKey3, publicKey4);
                return offlinePayments3.chain.sendAndConfirm(CollectionsKt.listOf(Intrinsics.areEqual(publicKey4, publicKey4) ? VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(publicKey3, true, true), VaultInstructions.writable(reserveAddress2)}), VaultInstructions.instructionData("withdraw_sol")) : VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(publicKey3, true, false), VaultInstructions.readonly(publicKey4), VaultInstructions.writable(reserveAddress2), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(reserveAddress2, publicKey4)), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(publicKey3, publicKey4)), VaultInstructions.readonly(KnownPrograms.TOKEN_PROGRAM)}), VaultInstructions.instructionData("withdraw_token"))));
            case 7:
                final OfflinePayments offlinePayments4 = this.$this_apply;
                ReserveAccount fetchAccount2 = offlinePayments4.chain.fetchAccount((PublicKey) offlinePayments4.wallet.publicKey);
                if (fetchAccount2 == null) {
                    throw new IllegalStateException("No reserve on Solana");
                }
                // This is the opposite precondition to closing. It needs a non-zero amount and
                // passes exactly that value as the amount.
                if (fetchAccount2.amount == 0) {
                    throw new IllegalStateException("The reserve is empty");
                }
                obj = ProtocolConstants.ZERO_KEY;
                return offlinePayments4.chain.sendAndConfirm(CollectionsKt.listOf(VaultInstructions.requestWithdraw((PublicKey) offlinePayments4.wallet.publicKey, (PublicKey) obj, fetchAccount2.amount)));
            default:
                OfflinePayments offlinePayments5 = this.$this_apply;
                // Sends a withdrawal request for 0 with no account check.
                return offlinePayments5.chain.sendAndConfirm(CollectionsKt.listOf(VaultInstructions.requestWithdraw((PublicKey) offlinePayments5.wallet.publicKey, ProtocolConstants.ZERO_KEY, 0L)));
        }
    }
}
