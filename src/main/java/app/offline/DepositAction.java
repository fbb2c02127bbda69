/*
 * Builds and sends the transaction that deposits an amount into the wallet's reserve, run as a
 * no-argument callback. It rejects a non-positive amount, a paused program config, and a balance
 * that cannot cover the amount plus fees, and each failure is an IllegalStateException with a
 * user-facing message. It then checks whether the reserve account exists. An existing reserve gets
 * a single deposit instruction. A missing one gets an open-reserve instruction carrying a random
 * 32-bit id, placed before the deposit in the same list.
 */
package app.offline;

import app.solana.transaction.AccountMeta;
import app.solana.transaction.Instruction;
import app.solana.transaction.KnownPrograms;
import app.solana.transaction.ProtocolConstants;
import app.solana.transaction.VaultInstructions;


import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DepositAction implements Function0 {
    /**
     * This amount is compared directly with the balance and fee figures, so it shares their unit.
     */
    public final long amount;

    public final OfflinePayments payments;

    public DepositAction(long amount, OfflinePayments payments) {
	  super();
	  this.amount = amount;
	  this.payments = payments;
	}

	@Override
	public final Object invoke() {

	  if (amount <= 0L) {
		throw new IllegalStateException("Enter an amount in SOL");
	  }

	  var chain = payments.chain;

      var config = chain.getConfig();
      // Refuses to deposit while the chain config is present and its paused flag is set.
      if (config != null && config.paused) {
        throw new IllegalStateException("Locking is paused on the program right now"); // Lock halted
      }

      var wallet = payments.wallet;
      // A null result means the wallet has no reserve account yet, and that decides both the fee
      // figure and whether an open instruction is added.
      var reserve = chain.fetchAccount(wallet.publicKey);

      var balance = chain.getBalance();
      // Example: an amount of 1,000,000 with no reserve needs 1,000,000 + 3,000,000 = 4,000,000,
      // so a balance of 3,500,000 throws with the rent suffix. With a reserve, the same amount
      // needs only 1,020,000.
      var fees = (reserve == null) ? 3000000L : 20000L; // fees, plus rent when the reserve is still to be opened
      if (amount + fees > balance) {
        throw new IllegalStateException("Not enough SOL in the wallet for this amount plus fees" +
            ((reserve == null) ? " and rent" : ""));
      }

      // Random 32-bit id, sent little-endian with the open instruction
      var id = (long) (new SecureRandom().nextInt()) & 0xFFFFFFFFL;

      var vaultInstructions = VaultInstructions.INSTANCE;
      var owner = wallet.publicKey;

      List instructions;
      if (reserve != null) {
        instructions = CollectionsKt.listOf(vaultInstructions.deposit(owner, ProtocolConstants.ZERO_KEY, amount));
      } else {
        // the reserve account hasn't been created yet so open it first
        var mint = ProtocolConstants.ZERO_KEY;
        var reserveAddress = VaultInstructions.reserveAddress(owner, mint);
        boolean nativeMint = Objects.equals(mint, ProtocolConstants.ZERO_KEY);
        Instruction open;
        if (nativeMint) {
          // Account order is positional: the config is read-only, the owner is passed with both
          // flags set, the reserve address is writable, and the system program comes last.
          List accounts = CollectionsKt.listOf(new AccountMeta[]{
              VaultInstructions.readonly(VaultInstructions.configAddress()),
              new AccountMeta(owner, true, true),
              VaultInstructions.writable(reserveAddress),
              VaultInstructions.readonly(KnownPrograms.SYSTEM_PROGRAM)});
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          for (int i = 0; i < 4; i++) {
            // Writes the id low byte first, so id 0x12345678 becomes the bytes 78 56 34 12. It is
            // exactly four bytes because the id was masked to 32 bits.
            stream.write((int) (id >>> i * 8) & 0xff);
          }
          open = VaultInstructions.instruction(accounts, VaultInstructions.instructionData("open_sol_reserve", stream.toByteArray()));
        } else {
          List accounts = CollectionsKt.listOf(new AccountMeta[]{
              VaultInstructions.readonly(VaultInstructions.configAddress()),
              new AccountMeta(owner, true, true),
              VaultInstructions.readonly(mint),
              VaultInstructions.writable(reserveAddress),
              VaultInstructions.writable(VaultInstructions.associatedTokenAddress(reserveAddress, mint)),
              VaultInstructions.readonly(KnownPrograms.TOKEN_PROGRAM),
              VaultInstructions.readonly(KnownPrograms.ASSOCIATED_TOKEN_PROGRAM),
              VaultInstructions.readonly(KnownPrograms.SYSTEM_PROGRAM)});
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          for (int i = 0; i < 4; i++) {
            stream.write((int) (id >>> i * 8) & 0xff);
          }
          open = VaultInstructions.instruction(accounts, VaultInstructions.instructionData("open_token_reserve", stream.toByteArray()));
        }
        // The open instruction comes first, so it runs ahead of the deposit that uses the reserve
        // address.
        instructions = CollectionsKt.listOf(new Instruction[]{open, vaultInstructions.deposit(owner, mint, amount)});
      }

      // Returns what sendAndConfirm yields, and any exception it throws reaches the caller
      // uncaught.
      return chain.sendAndConfirm(instructions);
	}

}
