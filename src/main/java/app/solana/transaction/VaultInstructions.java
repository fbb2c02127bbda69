/*
 * Builds instructions for a vault program. It derives program addresses from seeds, encodes
 * instruction data as an 8-byte hashed name prefix followed by raw arguments, and lists the
 * accounts each call needs with their signer and writable flags. Deposits take a native path when
 * the mint equals the zero key and a token path otherwise, which also uses associated token
 * accounts. Withdraw requests use a fixed list of three accounts.
 */
package app.solana.transaction;

import app.solana.accounts.ProgramAccounts;
import app.wallet.ui.WalletUiUtils;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class VaultInstructions {
    public static final VaultInstructions INSTANCE = new VaultInstructions();

    public static PublicKey associatedTokenAddress(PublicKey owner, PublicKey mint) {
        Intrinsics.checkNotNullParameter(mint, "mint");
        // The seeds are owner, token program and mint, searched under the associated token
        // program; getFirst keeps the address and drops the pair's second element.
        return ProgramAccounts.findProgramAddress(CollectionsKt.listOf(owner.bytes, KnownPrograms.TOKEN_PROGRAM.bytes, mint.bytes), KnownPrograms.ASSOCIATED_TOKEN_PROGRAM).getFirst();
    }

    public static PublicKey configAddress() {
        byte[] bytes = "config".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The single seed is the UTF-8 text "config" under the vault program, so every call yields
        // the same address.
        return ProgramAccounts.findProgramAddress(CollectionsKt.listOf(bytes), ProtocolConstants.PROGRAM_ID).getFirst();
    }

    // First 8 bytes of the hashed "global:<name>", followed by the arguments.
    public static byte[] instructionData(String name, byte[]... args) {
        // For "deposit_sol" the text hashed is "global:deposit_sol". The first 8 digest bytes form
        // the prefix, and each argument is then appended in the order given.
        byte[] data = Arrays.copyOf(WalletUiUtils.sha256(new byte[][]{"global:".concat(name).getBytes(Charsets.UTF_8)}), 8);
        Intrinsics.checkNotNullExpressionValue(data, "copyOf(...)");
        for (byte[] arg : args) {
            data = ArraysKt.plus(data, arg);
        }
        return data;
    }

    public static Instruction instruction(List accounts, byte[] data) {
        return new Instruction(ProtocolConstants.PROGRAM_ID, accounts, data);
    }

    public static AccountMeta readonly(PublicKey publicKey) {
        return new AccountMeta(publicKey, false, false);
    }

    public static PublicKey reserveAddress(PublicKey owner, PublicKey mint) {
        Intrinsics.checkNotNullParameter(mint, "mint");
        byte[] bytes = "reserve".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The seeds are the text "reserve", the owner key and the mint key under the vault
        // program, so each owner and mint pair maps to its own reserve address.
        return ProgramAccounts.findProgramAddress(CollectionsKt.listOf(bytes, owner.bytes, mint.bytes), ProtocolConstants.PROGRAM_ID).getFirst();
    }

    public static AccountMeta writable(PublicKey publicKey) {
        return new AccountMeta(publicKey, false, true);
    }

    /**
     * This is an instance method, reached through INSTANCE, while the other builders are static.
     */
    public final Instruction deposit(PublicKey owner, PublicKey mint, long amount) {
        List accounts;
        Intrinsics.checkNotNullParameter(mint, "mint");
        PublicKey reserve = reserveAddress(owner, mint);
        // A mint equal to the zero key selects the native deposit, with four accounts and the
        // owner both signer and writable. Otherwise there are seven accounts: the owner signs but
        // is read-only, and the reserve and the associated token accounts of the reserve and the
        // owner are writable.
        boolean isSol = Intrinsics.areEqual(mint, ProtocolConstants.ZERO_KEY);
        if (isSol) {
            accounts = CollectionsKt.listOf(readonly(configAddress()), new AccountMeta(owner, true, true), writable(reserve), readonly(KnownPrograms.SYSTEM_PROGRAM));
        } else {
            accounts = CollectionsKt.listOf(readonly(configAddress()), new AccountMeta(owner, true, false), readonly(mint), writable(reserve), writable(associatedTokenAddress(reserve, mint)), writable(associatedTokenAddress(owner, mint)), readonly(KnownPrograms.TOKEN_PROGRAM));
        }
        // Amount as 8 little-endian bytes.
        ByteArrayOutputStream amountStream = new ByteArrayOutputStream();
        for (int i = 0; i < 8; i++) {
            // Shifts out one byte at a time, lowest first: 1000 (0x3E8) gives E8 03 00 00 00 00 00
            // 00. Negative amounts keep their two's-complement bits.
            amountStream.write((int) ((amount >>> (i * 8)) & 255));
        }
        byte[] amountBytes = amountStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(amountBytes, "toByteArray(...)");
        // The instruction name follows the path chosen above, so the data prefix matches the
        // account list.
        return instruction(accounts, instructionData(isSol ? "deposit_sol" : "deposit_token", amountBytes));
    }

    public static Instruction requestWithdraw(PublicKey owner, PublicKey mint, long amount) {
        // Here the owner comes first, ahead of config, and signs without being writable; the
        // reserve is the only writable account.
        List accounts = CollectionsKt.listOf(new AccountMeta(owner, true, false), readonly(configAddress()), writable(reserveAddress(owner, mint)));
        // Amount as 8 little-endian bytes.
        ByteArrayOutputStream amountStream = new ByteArrayOutputStream();
        for (int i = 0; i < 8; i++) {
            amountStream.write((int) ((amount >>> (i * 8)) & 255));
        }
        byte[] amountBytes = amountStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(amountBytes, "toByteArray(...)");
        // The data has the same layout as a deposit: an 8-byte name prefix followed by the 8
        // amount bytes, 16 bytes in all.
        return instruction(accounts, instructionData("request_withdraw", amountBytes));
    }
}
