// Stands in for a Solana cluster's bank and runtime: accounts, blocks and transactions, kept in memory.
package solana.rpc;

import app.solana.transaction.Base58;
import app.solana.transaction.PublicKey;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * Every answer of the RPC server comes from this state. Block height and slot are one number that
 * grows by one every 400 ms; a blockhash stays usable for 150 blocks. A transaction is applied whole
 * or not at all (the preflight check), after its signatures, its blockhash and its fee payer are
 * checked. The fee is 5000 lamports per signature and every account it touches must end with no
 * lamports or at least the rent-exempt minimum.
 */
final class Ledger {
    static final PublicKey SYSTEM_PROGRAM = key("11111111111111111111111111111111");
    static final PublicKey COMPUTE_BUDGET_PROGRAM = key("ComputeBudget111111111111111111111111111111");
    static final PublicKey ED25519_PROGRAM = key("Ed25519SigVerify111111111111111111111111111");
    static final PublicKey SYSVAR_INSTRUCTIONS = key("Sysvar1nstructions1111111111111111111111111");
    static final PublicKey RESERVE_PROGRAM = key("DMf7q61gmTZq1n8gLM79PxN8Ef6jEqpXhMJrhBhJ1EgX");

    static final long FEE_PER_SIGNATURE = 5000;
    static final long SLOT_MILLIS = 400;
    static final long BLOCKHASH_BLOCKS = 150;
    static final long FINALIZED_DEPTH = 32;

    private static final Map<String, String> DESCRIPTIONS = Map.of(
            "MissingRequiredSignature", "missing required signature for instruction",
            "NotEnoughAccountKeys", "insufficient account keys for instruction",
            "InvalidInstructionData", "invalid instruction data",
            "InvalidArgument", "invalid program argument",
            "ReadonlyLamportChange", "instruction changed the balance of a read-only account",
            "ReadonlyDataModified", "instruction modified data of a read-only account",
            "UnbalancedInstruction", "sum of account balances before and after instruction do not match");

    static PublicKey key(String base58) {
        try {
            return new PublicKey(Base58.decode(base58));
        } catch (Exception e) {
            throw new IllegalArgumentException("not an address: " + base58);
        }
    }

    static long rentExempt(int dataLength) {
        return (128L + dataLength) * 3480 * 2;
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static ByteBuffer littleEndian(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    static final class Account {
        long lamports;
        PublicKey owner = SYSTEM_PROGRAM;
        byte[] data = new byte[0];

        Account copy() {
            Account copy = new Account();
            copy.lamports = lamports;
            copy.owner = owner;
            copy.data = data.clone();
            return copy;
        }
    }

    static final class Instruction {
        final int program;
        final int[] accounts;
        final byte[] data;

        Instruction(int program, int[] accounts, byte[] data) {
            this.program = program;
            this.accounts = accounts;
            this.data = data;
        }
    }

    /** A legacy transaction: signatures, then the message that they sign. */
    static final class Transaction {
        final byte[] raw;
        final byte[][] signatures;
        final byte[] message;
        final int requiredSignatures;
        final int readonlySigned;
        final int readonlyUnsigned;
        final PublicKey[] keys;
        final byte[] blockhash;
        final List<Instruction> instructions = new ArrayList<>();

        /**
         * Any length and repeated keys are taken here; Solana refuses transactions over 1232 bytes
         * and messages that list a key twice (AccountLoadedTwice).
         */
        Transaction(byte[] raw) {
            this.raw = raw;
            ByteBuffer in = ByteBuffer.wrap(raw);
            signatures = new byte[shortVec(in)][];
            for (int i = 0; i < signatures.length; i++) {
                signatures[i] = bytes(in, 64);
            }
            int messageStart = in.position();
            requiredSignatures = in.get() & 0xff;
            if ((requiredSignatures & 0x80) != 0) {
                throw new IllegalArgumentException("only legacy transactions are supported");
            }
            readonlySigned = in.get() & 0xff;
            readonlyUnsigned = in.get() & 0xff;
            keys = new PublicKey[shortVec(in)];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = new PublicKey(bytes(in, 32));
            }
            blockhash = bytes(in, 32);
            int count = shortVec(in);
            for (int i = 0; i < count; i++) {
                int program = in.get() & 0xff;
                int[] accounts = new int[shortVec(in)];
                for (int j = 0; j < accounts.length; j++) {
                    accounts[j] = in.get() & 0xff;
                    if (accounts[j] >= keys.length) throw new IllegalArgumentException("account index out of range");
                }
                if (program == 0 || program >= keys.length) throw new IllegalArgumentException("program index out of range");
                instructions.add(new Instruction(program, accounts, bytes(in, shortVec(in))));
            }
            if (in.hasRemaining()) throw new IllegalArgumentException("trailing bytes after the message");
            message = Arrays.copyOfRange(raw, messageStart, raw.length);
            if (signatures.length == 0 || signatures.length != requiredSignatures || keys.length < requiredSignatures
                    || readonlySigned >= requiredSignatures || readonlyUnsigned > keys.length - requiredSignatures) {
                throw new IllegalArgumentException("the message header does not match its signatures and keys");
            }
        }

        boolean isSigner(int index) {
            return index < requiredSignatures;
        }

        /**
         * Reads the header alone; Solana also makes keys invoked as programs, and reserved sysvar
         * and builtin program keys, read-only.
         */
        boolean isWritable(int index) {
            return index < requiredSignatures ? index < requiredSignatures - readonlySigned
                    : index < keys.length - readonlyUnsigned;
        }

        String signature() {
            return Base58.encode(signatures[0]);
        }

        private static int shortVec(ByteBuffer in) {
            int value = 0;
            for (int shift = 0; ; shift += 7) {
                int b = in.get() & 0xff;
                value |= (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
        }

        private static byte[] bytes(ByteBuffer in, int length) {
            byte[] bytes = new byte[length];
            in.get(bytes);
            return bytes;
        }
    }

    /** A transaction that landed, with its outcome. */
    static final class Record {
        final Transaction tx;
        final String signature;
        final long slot;
        final long blockTime;
        final long fee;
        final Object err;
        final long[] preBalances;
        final long[] postBalances;
        final List<String> logs;

        Record(Transaction tx, long slot, long fee, Object err, long[] pre, long[] post, List<String> logs) {
            this.tx = tx;
            this.signature = tx.signature();
            this.slot = slot;
            // Wall-clock time at landing, taken per transaction; on Solana it is the time of the
            // block.
            this.blockTime = System.currentTimeMillis() / 1000;
            this.fee = fee;
            this.err = err;
            this.preBalances = pre;
            this.postBalances = post;
            this.logs = logs;
        }
    }

    /** A transaction refused before it lands: the JSON-RPC error code, message and `err` value (maps and lists). */
    static final class Failure extends Exception {
        final int code;
        final Object err;
        final List<String> logs;

        Failure(int code, String message, Object err, List<String> logs) {
            super(message);
            this.code = code;
            this.err = err;
            this.logs = logs;
        }
    }

    /** An instruction's failure: the InstructionError value, {"Custom":n} or a name. */
    static final class InstructionFailure extends Exception {
        final Object error;

        InstructionFailure(String name) {
            super(DESCRIPTIONS.getOrDefault(name, name));
            this.error = name;
        }

        InstructionFailure(int custom) {
            super("custom program error: 0x" + Integer.toHexString(custom));
            this.error = Map.of("Custom", custom);
        }
    }

    /** One instruction being run: its accounts (working copies) and data. */
    static final class Invocation {
        final Transaction tx;
        final int index;
        final Instruction instruction;
        final long now;
        final List<String> logs;
        private final Map<PublicKey, Account> work;

        Invocation(Transaction tx, int index, Map<PublicKey, Account> work, long now, List<String> logs) {
            this.tx = tx;
            this.index = index;
            this.instruction = tx.instructions.get(index);
            this.work = work;
            this.now = now;
            this.logs = logs;
        }

        byte[] data() {
            return instruction.data;
        }

        int accounts() {
            return instruction.accounts.length;
        }

        PublicKey key(int i) {
            return tx.keys[instruction.accounts[i]];
        }

        Account account(int i) {
            return work.get(key(i));
        }

        boolean signer(int i) {
            return tx.isSigner(instruction.accounts[i]);
        }

        boolean writable(int i) {
            return tx.isWritable(instruction.accounts[i]);
        }
    }

    private final Map<PublicKey, Account> accounts = new HashMap<>();
    private final Map<String, Long> blockhashes = new HashMap<>();
    private final Map<String, Record> transactions = new HashMap<>();
    private final Map<PublicKey, List<Record>> history = new HashMap<>();
    private final byte[] seed = new byte[32];
    private final long startMillis = System.currentTimeMillis();

    Ledger() {
        new SecureRandom().nextBytes(seed);
    }

    synchronized long slot() {
        return 1 + (System.currentTimeMillis() - startMillis) / SLOT_MILLIS;
    }

    /** A copy of the account, or null when it holds no lamports. */
    synchronized Account account(PublicKey key) {
        Account account = accounts.get(key);
        return account == null ? null : account.copy();
    }

    synchronized void put(PublicKey key, Account account) {
        accounts.put(key, account);
    }

    /** The newest blockhash and the last block height at which it is accepted. */
    synchronized Object[] latestBlockhash() {
        long slot = slot();
        String hash = Base58.encode(sha256(seed, littleEndian(new byte[8]).putLong(0, slot).array()));
        blockhashes.put(hash, slot);
        return new Object[]{hash, slot + BLOCKHASH_BLOCKS};
    }

    synchronized Record transaction(String signature) {
        return transactions.get(signature);
    }

    /** Transactions that name the address, newest first. */
    synchronized List<Record> signaturesFor(PublicKey address) {
        List<Record> list = new ArrayList<>(history.getOrDefault(address, List.of()));
        Collections.reverse(list);
        return list;
    }

    String confirmationStatus(Record record) {
        // Never "processed": a transaction here counts as confirmed as soon as it lands, while
        // Solana first reports it as processed.
        return slot() - record.slot >= FINALIZED_DEPTH ? "finalized" : "confirmed";
    }

    /**
     * Checks and applies a transaction. A failing one is refused; with skipPreflight it lands
     * instead as failed, and only its fee is charged.
     */
    synchronized Record send(byte[] raw, boolean skipPreflight) throws Failure {
        Transaction tx = new Transaction(raw);
        for (int i = 0; i < tx.signatures.length; i++) {
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(tx.keys[i].bytes, 0));
            verifier.update(tx.message, 0, tx.message.length);
            if (!verifier.verifySignature(tx.signatures[i])) {
                throw new Failure(-32003, "Transaction signature verification failure", null, null);
            }
        }
        if (transactions.containsKey(tx.signature())) {
            throw simulationFailure("This transaction has already been processed", "AlreadyProcessed", List.of());
        }
        // Only hashes handed out by latestBlockhash are known, so the hash of a block never asked
        // for is not found; on Solana every recent block's hash counts.
        Long issued = blockhashes.get(Base58.encode(tx.blockhash));
        long slot = slot();
        if (issued == null || slot > issued + BLOCKHASH_BLOCKS) {
            throw simulationFailure("Blockhash not found", "BlockhashNotFound", List.of());
        }
        PublicKey payer = tx.keys[0];
        // Counts only the transaction's own signatures; Solana also charges for each signature in
        // Ed25519 precompile data and for any compute-unit price set through the compute budget
        // program.
        long fee = FEE_PER_SIGNATURE * tx.signatures.length;
        Account payerAccount = accounts.get(payer);
        if (payerAccount == null) {
            throw simulationFailure("Attempt to debit an account but found no record of a prior credit.", "AccountNotFound", List.of());
        }
        // Only the balance is checked; Solana also refuses, as InvalidAccountForFee, a payer that
        // the system program does not own.
        if (payerAccount.lamports < fee || !tx.isWritable(0)) {
            throw simulationFailure("Insufficient funds for fee", "InsufficientFundsForFee", List.of());
        }

        Map<PublicKey, Account> work = new LinkedHashMap<>();
        long[] pre = new long[tx.keys.length];
        for (int i = 0; i < tx.keys.length; i++) {
            Account account = accounts.get(tx.keys[i]);
            work.put(tx.keys[i], account == null ? new Account() : account.copy());
            pre[i] = work.get(tx.keys[i]).lamports;
        }
        work.get(payer).lamports -= fee;
        List<String> logs = new ArrayList<>();
        Object err = null;
        String message = null;
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < tx.instructions.size() && err == null; i++) {
            Invocation invocation = new Invocation(tx, i, work, now, logs);
            String program = tx.keys[invocation.instruction.program].toBase58();
            logs.add("Program " + program + " invoke [1]");
            try {
                run(invocation, work);
                logs.add("Program " + program + " success");
            } catch (InstructionFailure failure) {
                logs.add("Program " + program + " failed: " + failure.getMessage());
                err = Map.of("InstructionError", List.of(i, failure.error));
                message = "Error processing Instruction " + i + ": " + failure.getMessage();
            } catch (Failure failure) {
                err = failure.err;
                message = failure.getMessage();
            }
        }
        for (int i = 0; i < tx.keys.length && err == null; i++) {
            Account account = work.get(tx.keys[i]);
            // Here any changed balance left between zero and the minimum fails; Solana checks
            // writable accounts and lets one already below the minimum shrink further if its data
            // size stays the same.
            if (account.lamports != pre[i] && account.lamports != 0 && account.lamports < rentExempt(account.data.length)) {
                err = Map.of("InsufficientFundsForRent", Map.of("account_index", i));
                message = "Transaction results in an account (" + i + ") with insufficient funds for rent";
            }
        }
        if (err != null && !skipPreflight) {
            throw simulationFailure(message, err, logs);
        }
        if (err != null) {
            work.clear();
            for (PublicKey key : tx.keys) {
                Account account = accounts.get(key);
                work.put(key, account == null ? new Account() : account.copy());
            }
            work.get(payer).lamports -= fee;
        }
        long[] post = new long[tx.keys.length];
        for (int i = 0; i < tx.keys.length; i++) {
            Account account = work.get(tx.keys[i]);
            post[i] = account.lamports;
            if (account.lamports == 0) {
                accounts.remove(tx.keys[i]);
            } else if (tx.isWritable(i)) {
                accounts.put(tx.keys[i], account);
            }
        }
        Record record = new Record(tx, slot, fee, err, pre, post, logs);
        transactions.put(record.signature, record);
        for (PublicKey key : new LinkedHashSet<>(Arrays.asList(tx.keys))) {
            history.computeIfAbsent(key, k -> new ArrayList<>()).add(record);
        }
        return record;
    }

    private static Failure simulationFailure(String message, Object err, List<String> logs) {
        return new Failure(-32002, "Transaction simulation failed: " + message, err, logs);
    }

    // Runs one instruction, then checks that it changed only writable accounts and kept the sum
    // of lamports.
    private void run(Invocation invocation, Map<PublicKey, Account> work) throws InstructionFailure, Failure {
        Map<PublicKey, Account> before = new HashMap<>();
        long sum = 0;
        for (Map.Entry<PublicKey, Account> entry : work.entrySet()) {
            before.put(entry.getKey(), entry.getValue().copy());
            sum += entry.getValue().lamports;
        }
        PublicKey program = invocation.tx.keys[invocation.instruction.program];
        if (program.equals(SYSTEM_PROGRAM)) {
            system(invocation);
        } else if (program.equals(ED25519_PROGRAM)) {
            verifyEd25519(invocation.tx, invocation.index);
        } else if (program.equals(RESERVE_PROGRAM)) {
            ReserveProgram.execute(invocation);
        } else if (!program.equals(COMPUTE_BUDGET_PROGRAM)) {
            throw new Failure(-32002, "Attempt to load a program that does not exist", "ProgramAccountNotFound", null);
        }
        // Checks only read-only accounts and the lamport sum; Solana also fails an instruction
        // whose program debits an account it does not own, changes that account's data or
        // reassigns it.
        for (int i = 0; i < invocation.tx.keys.length; i++) {
            Account was = before.get(invocation.tx.keys[i]);
            Account now = work.get(invocation.tx.keys[i]);
            sum -= now.lamports;
            if (!invocation.tx.isWritable(i) && was.lamports != now.lamports) {
                throw new InstructionFailure("ReadonlyLamportChange");
            }
            if (!invocation.tx.isWritable(i) && (!Arrays.equals(was.data, now.data) || !was.owner.equals(now.owner))) {
                throw new InstructionFailure("ReadonlyDataModified");
            }
        }
        if (sum != 0) {
            throw new InstructionFailure("UnbalancedInstruction");
        }
    }

    // The system program's transfer (kind 2): lamports from a signing wallet to any account.
    private static void system(Invocation invocation) throws InstructionFailure {
        byte[] data = invocation.data();
        // Every other system instruction, such as CreateAccount (kind 0), is refused here as
        // invalid data, while Solana's system program runs them.
        if (data.length != 12 || littleEndian(data).getInt(0) != 2) {
            throw new InstructionFailure("InvalidInstructionData");
        }
        if (invocation.accounts() < 2) {
            throw new InstructionFailure("NotEnoughAccountKeys");
        }
        if (!invocation.signer(0)) {
            throw new InstructionFailure("MissingRequiredSignature");
        }
        Account from = invocation.account(0);
        long lamports = littleEndian(data).getLong(4);
        if (from.data.length != 0 || !from.owner.equals(SYSTEM_PROGRAM)) {
            throw new InstructionFailure("InvalidArgument");
        }
        if (Long.compareUnsigned(from.lamports, lamports) < 0) {
            invocation.logs.add("Transfer: insufficient lamports " + from.lamports + ", need " + lamports);
            throw new InstructionFailure(1);
        }
        from.lamports -= lamports;
        invocation.account(1).lamports += lamports;
    }

    /** The seven 16-bit offsets of signature n in Ed25519 precompile data. */
    static int[] ed25519Offsets(byte[] data, int n) {
        int[] offsets = new int[7];
        for (int i = 0; i < 7; i++) {
            offsets[i] = littleEndian(data).getShort(2 + n * 14 + i * 2) & 0xffff;
        }
        return offsets;
    }

    /**
     * The Ed25519 precompile: each entry's offsets (signature, its instruction, public key, its
     * instruction, message, message size, its instruction; 0xFFFF is this instruction) must lie
     * in the data and the signature must verify. Errors are the precompile's: 0 public key,
     * 2 signature, 3 offsets, 4 data size.
     */
    static void verifyEd25519(Transaction tx, int index) throws InstructionFailure {
        byte[] data = tx.instructions.get(index).data;
        if (data.length < 2) throw new InstructionFailure(4);
        int count = data[0] & 0xff;
        if ((count == 0 && data.length > 2) || data.length < 2 + count * 14) throw new InstructionFailure(4);
        for (int n = 0; n < count; n++) {
            int[] o = ed25519Offsets(data, n);
            byte[] signature = slice(tx, index, o[1], o[0], 64);
            byte[] publicKey = slice(tx, index, o[3], o[2], 32);
            byte[] message = slice(tx, index, o[6], o[4], o[5]);
            Ed25519Signer verifier = new Ed25519Signer();
            try {
                verifier.init(false, new Ed25519PublicKeyParameters(publicKey, 0));
            } catch (RuntimeException e) {
                throw new InstructionFailure(0);
            }
            verifier.update(message, 0, message.length);
            if (!verifier.verifySignature(signature)) throw new InstructionFailure(2);
        }
    }

    private static byte[] slice(Transaction tx, int self, int instruction, int offset, int length) throws InstructionFailure {
        if (instruction != 0xFFFF && instruction >= tx.instructions.size()) throw new InstructionFailure(3);
        byte[] data = tx.instructions.get(instruction == 0xFFFF ? self : instruction).data;
        if (offset + length > data.length) throw new InstructionFailure(3);
        return Arrays.copyOfRange(data, offset, offset + length);
    }
}
