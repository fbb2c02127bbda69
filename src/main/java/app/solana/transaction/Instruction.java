/*
 * Holds one instruction as a program key, the list of account entries it uses and its raw data
 * bytes. Only the program key is null-checked on construction.
 */
package app.solana.transaction;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** An instruction: program id, accounts and data. */
public final class Instruction {
    public final PublicKey programId;
    public final List<AccountMeta> accounts;
    public final byte[] data;

    public Instruction(PublicKey programId, List<AccountMeta> accounts, byte[] data) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        this.programId = programId;
        this.accounts = accounts;
        this.data = data;
    }
}
