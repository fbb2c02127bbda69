/*
 * Runs one of nine actions on a shared OfflinePayments, chosen by variant when the object is
 * built. These cover scheduling settlement, resolving the RPC address, creating a BLE server or
 * scanner, and building reserve transactions. Each transaction variant takes the owner from
 * payments.wallet.publicKey, uses ZERO_KEY as mint, and returns whatever
 * payments.chain.sendAndConfirm returns. Failed preconditions throw IllegalStateException to the
 * caller. Results come back as Object, so callers cast according to the variant they chose.
 */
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

public final class SolanaActions implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Supplies the preferences, app context, wallet key and chain client used by the variants.
     */
    public final OfflinePayments payments;

    public SolanaActions(OfflinePayments payments, int variant) {
        this.variant = variant;
        this.payments = payments;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Variants 0 and 1 run the same call, so either one schedules settlement with the argument
        // 0.
        switch (this.variant) {
            case 0:
                this.payments.scheduleSettle(0L);
                return Unit.INSTANCE;
            case 1:
                this.payments.scheduleSettle(0L);
                return Unit.INSTANCE;
            case 2:
                // A non-blank stored RPC address wins over the default one.
                String rpc = ((SharedPreferences) this.payments.prefs.preferences).getString("rpc", null);
                // A missing or blank value such as "   " becomes null, and the built-in default
                // address is returned instead.
                value = (rpc == null || StringsKt.isBlank(rpc)) ? null : rpc;
                return value != null ? value : "https://rpc.example/api/rpc";
            case 3:
                // The server gets the wallet key as base58 text and a BleServerHandler built with
                // variant 1 over the same payments object.
                return new BleServer(this.payments.app, ((PublicKey) this.payments.wallet.publicKey).toBase58(), new BleServerHandler(this.payments, 1));
            case 4:
                // Each call builds a new scanner; nothing here keeps or reuses it.
                return new BleScanner(this.payments.app);
            case 5:
                // Closing requires a reserve account to exist and its amount to be exactly 0.
                // Otherwise it throws, naming the held amount to 4 decimals.
                ReserveAccount reserve = this.payments.chain.fetchAccount((PublicKey) this.payments.wallet.publicKey);
                if (reserve == null) {
                    throw new IllegalStateException("No reserve on Solana");
                }
                if (reserve.amount != 0) {
                    throw new IllegalStateException("The reserve still holds " + SolAmounts.formatSol(reserve.amount, 4) + " SOL");
                }
                // The reserve address is derived from the owner key and this mint.
                PublicKey mint = ProtocolConstants.ZERO_KEY;
                PublicKey owner = (PublicKey) this.payments.wallet.publicKey;
                Intrinsics.checkNotNullParameter(owner, "owner");
                Intrinsics.checkNotNullParameter(mint, "mint");
                PublicKey reserveAddress = VaultInstructions.reserveAddress(owner, mint);
                // areEqual(mint, mint) compares the value with itself, so the instruction built is
                // close_sol_reserve with two accounts: the owner with both flags true and the
                // reserve address as writable.
                return this.payments.chain.sendAndConfirm(CollectionsKt.listOf(Intrinsics.areEqual(mint, mint) ? VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(owner, true, true), VaultInstructions.writable(reserveAddress)}), VaultInstructions.instructionData("close_sol_reserve")) : VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(owner, true, true), VaultInstructions.readonly(mint), VaultInstructions.writable(reserveAddress), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(reserveAddress, mint)), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(owner, mint)), VaultInstructions.readonly(KnownPrograms.TOKEN_PROGRAM)}), VaultInstructions.instructionData("close_token_reserve"))));
            case 6:
                // Unlike variants 5 and 7, no account fetch comes before sending the withdrawal.
                PublicKey owner2 = (PublicKey) this.payments.wallet.publicKey;
                PublicKey mint2 = ProtocolConstants.ZERO_KEY;
                Intrinsics.checkNotNullParameter(owner2, "owner");
                Intrinsics.checkNotNullParameter(mint2, "mint");
                PublicKey reserveAddress2 = VaultInstructions.reserveAddress(owner2, mint2);
                // The same self-comparison holds here, so withdraw_sol is sent with the owner and
                // the writable reserve address.
                return this.payments.chain.sendAndConfirm(CollectionsKt.listOf(Intrinsics.areEqual(mint2, mint2) ? VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(owner2, true, true), VaultInstructions.writable(reserveAddress2)}), VaultInstructions.instructionData("withdraw_sol")) : VaultInstructions.instruction(CollectionsKt.listOf(new AccountMeta[]{new AccountMeta(owner2, true, false), VaultInstructions.readonly(mint2), VaultInstructions.writable(reserveAddress2), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(reserveAddress2, mint2)), VaultInstructions.writable(VaultInstructions.associatedTokenAddress(owner2, mint2)), VaultInstructions.readonly(KnownPrograms.TOKEN_PROGRAM)}), VaultInstructions.instructionData("withdraw_token"))));
            case 7:
                // Fetches the reserve first, so a missing account fails before any transaction is
                // built.
                ReserveAccount reserve2 = this.payments.chain.fetchAccount((PublicKey) this.payments.wallet.publicKey);
                if (reserve2 == null) {
                    throw new IllegalStateException("No reserve on Solana");
                }
                // This is the opposite precondition to closing. It needs a non-zero amount and
                // passes exactly that value as the amount.
                if (reserve2.amount == 0) {
                    throw new IllegalStateException("The reserve is empty");
                }
                value = ProtocolConstants.ZERO_KEY;
                // The request covers the full held amount; for example, a reserve holding 5000
                // produces requestWithdraw(owner, ZERO_KEY, 5000).
                return this.payments.chain.sendAndConfirm(CollectionsKt.listOf(VaultInstructions.requestWithdraw((PublicKey) this.payments.wallet.publicKey, (PublicKey) value, reserve2.amount)));
            // Any variant value above 7 also lands here.
            default:
                // Sends a withdrawal request for 0 with no account check.
                return this.payments.chain.sendAndConfirm(CollectionsKt.listOf(VaultInstructions.requestWithdraw((PublicKey) this.payments.wallet.publicKey, ProtocolConstants.ZERO_KEY, 0L)));
        }
    }
}
