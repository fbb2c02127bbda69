// Stands in for the reserve program deployed on Solana: the SOL instructions the app sends it, by their Anchor discriminators.
package solana.rpc;

import app.solana.accounts.ProgramAccounts;
import app.solana.transaction.PublicKey;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import solana.rpc.Ledger.Account;
import solana.rpc.Ledger.InstructionFailure;
import solana.rpc.Ledger.Invocation;

/**
 * Accounts are laid out as ProgramAccounts reads them. Errors are Anchor's (100-102, 2000-3012)
 * and the program's own:
 * 6000 locking is paused, 6001 zero amount, 6002 the reserve still holds SOL, 6003 no withdrawal
 * requested, 6004 the withdrawal is still locked, 6005 the order's nonce is spent, 6006 the nonce
 * is beyond the 1024-nonce window, 6007 the reserve holds less than the amount, 6008 no Ed25519
 * instruction over the order right before, 6009 not an order of this program, 6010 the recipient
 * account is not the order's, 6011 the reserve account is not the order's, 6012 the order is of
 * another reserve generation, 6013 the reserve's withdrawal has unlocked, so orders no longer
 * settle from it. The system program's 0 (account in use) and 1 (too few lamports) also occur.
 */
final class ReserveProgram {
    static final int PAUSED = 6000, ZERO_AMOUNT = 6001, NOT_EMPTY = 6002, NO_WITHDRAWAL = 6003, LOCKED = 6004,
            NONCE_SPENT = 6005, NONCE_OUT_OF_WINDOW = 6006, INSUFFICIENT = 6007, NO_SIGNATURE_CHECK = 6008,
            INVALID_ORDER = 6009, WRONG_RECIPIENT = 6010, WRONG_RESERVE = 6011, WRONG_GENERATION = 6012,
            UNLOCKED = 6013;

    static final String ORDER_PREFIX = "Zero Internet offline order v1\n"
            + "Pays from your Zero Internet reserve when settled on Solana.\n\n";
    static final int ORDER_SIZE = 159;

    private static final Map<String, String> INSTRUCTIONS = new HashMap<>();

    static {
        for (String name : List.of("open_sol_reserve", "deposit_sol", "request_withdraw", "withdraw_sol",
                "close_sol_reserve", "settle_transfer")) {
            INSTRUCTIONS.put(Arrays.toString(discriminator("global:" + name)), name);
        }
    }

    static byte[] discriminator(String name) {
        return Arrays.copyOf(Ledger.sha256(name.getBytes(StandardCharsets.UTF_8)), 8);
    }

    static Pair<PublicKey, Integer> configAddress() {
        return ProgramAccounts.findProgramAddress(List.of("config".getBytes(StandardCharsets.UTF_8)), Ledger.RESERVE_PROGRAM);
    }

    /** The config account the program's admin made: withdrawal delay and paused flag. */
    static Account config(PublicKey admin, long withdrawDelay, boolean paused) {
        Account account = new Account();
        account.owner = Ledger.RESERVE_PROGRAM;
        account.data = new byte[ProgramAccounts.CONFIG_SIZE];
        account.lamports = Ledger.rentExempt(account.data.length);
        ByteBuffer data = Ledger.littleEndian(account.data);
        data.put(0, ProgramAccounts.CONFIG_DISCRIMINATOR);
        data.put(ProgramAccounts.CONFIG_ADMIN, admin.bytes);
        data.putLong(ProgramAccounts.CONFIG_WITHDRAW_DELAY, withdrawDelay);
        data.put(ProgramAccounts.CONFIG_PAUSED, (byte) (paused ? 1 : 0));
        data.put(ProgramAccounts.CONFIG_BUMP, (byte) (int) configAddress().getSecond());
        return account;
    }

    static void execute(Invocation in) throws InstructionFailure {
        byte[] data = in.data();
        if (data.length < 8) throw new InstructionFailure(100);
        String name = INSTRUCTIONS.get(Arrays.toString(Arrays.copyOf(data, 8)));
        if (name == null) throw new InstructionFailure(101);
        String title = "";
        for (String word : name.split("_")) {
            title += Character.toUpperCase(word.charAt(0)) + word.substring(1);
        }
        in.logs.add("Program log: Instruction: " + title);
        ByteBuffer args = Ledger.littleEndian(Arrays.copyOfRange(data, 8, data.length));
        switch (name) {
            case "open_sol_reserve": {
                accounts(in, 4, data.length == 12);
                if (config(in, 0).get(ProgramAccounts.CONFIG_PAUSED) != 0) throw new InstructionFailure(PAUSED);
                PublicKey owner = signer(in, 1);
                writable(in, 2);
                int bump = seeds(in, 2, owner, PublicKey.ZERO);
                if (!in.key(3).equals(Ledger.SYSTEM_PROGRAM)) throw new InstructionFailure(3008);
                Account reserve = in.account(2);
                // Any lamports already on the reserve address make this fail with the system
                // program's error 0. Anchor's init fails only when the address already has data or
                // is not owned by the system program; an address that holds only lamports is
                // topped up, allocated and assigned instead.
                if (reserve.lamports != 0 || reserve.data.length != 0) {
                    in.logs.add("Allocate: account Address { address: " + in.key(2) + ", base: None } already in use");
                    throw new InstructionFailure(0);
                }
                move(in, in.account(1), reserve, Ledger.rentExempt(ProgramAccounts.RESERVE_SIZE));
                reserve.owner = Ledger.RESERVE_PROGRAM;
                reserve.data = new byte[ProgramAccounts.RESERVE_SIZE];
                ByteBuffer fields = Ledger.littleEndian(reserve.data);
                fields.put(0, ProgramAccounts.RESERVE_DISCRIMINATOR);
                fields.put(ProgramAccounts.RESERVE_OWNER, owner.bytes);
                fields.put(ProgramAccounts.RESERVE_MINT, PublicKey.ZERO.bytes);
                fields.putLong(ProgramAccounts.RESERVE_GENERATION, args.getInt(0) & 0xFFFFFFFFL);
                fields.put(ProgramAccounts.RESERVE_BUMP, (byte) bump);
                break;
            }
            case "deposit_sol": {
                accounts(in, 4, data.length == 16);
                if (config(in, 0).get(ProgramAccounts.CONFIG_PAUSED) != 0) throw new InstructionFailure(PAUSED);
                PublicKey owner = signer(in, 1);
                ByteBuffer reserve = reserve(in, 2, owner);
                long amount = args.getLong(0);
                if (amount == 0) throw new InstructionFailure(ZERO_AMOUNT);
                move(in, in.account(1), in.account(2), amount);
                add(reserve, ProgramAccounts.RESERVE_AMOUNT, amount);
                break;
            }
            case "request_withdraw": {
                accounts(in, 3, data.length == 16);
                PublicKey owner = signer(in, 0);
                ByteBuffer config = config(in, 1);
                ByteBuffer reserve = reserve(in, 2, owner);
                long amount = args.getLong(0);
                if (Long.compareUnsigned(amount, reserve.getLong(ProgramAccounts.RESERVE_AMOUNT)) > 0) {
                    throw new InstructionFailure(INSUFFICIENT);
                }
                // Amount 0 cancels the request.
                reserve.putLong(ProgramAccounts.RESERVE_WITHDRAW_REQUESTED, amount);
                reserve.putLong(ProgramAccounts.RESERVE_READY_AT,
                        amount == 0 ? 0 : in.now + config.getLong(ProgramAccounts.CONFIG_WITHDRAW_DELAY));
                break;
            }
            case "withdraw_sol": {
                accounts(in, 2, data.length == 8);
                PublicKey owner = signer(in, 0);
                ByteBuffer reserve = reserve(in, 1, owner);
                long requested = reserve.getLong(ProgramAccounts.RESERVE_WITHDRAW_REQUESTED);
                if (requested == 0) throw new InstructionFailure(NO_WITHDRAWAL);
                if (in.now < reserve.getLong(ProgramAccounts.RESERVE_READY_AT)) throw new InstructionFailure(LOCKED);
                // Orders settled meanwhile came out of the reserve: the owner gets what is left.
                long amount = Math.min(requested, reserve.getLong(ProgramAccounts.RESERVE_AMOUNT));
                move(in, in.account(1), in.account(0), amount);
                add(reserve, ProgramAccounts.RESERVE_AMOUNT, -amount);
                reserve.putLong(ProgramAccounts.RESERVE_WITHDRAW_REQUESTED, 0);
                reserve.putLong(ProgramAccounts.RESERVE_READY_AT, 0);
                break;
            }
            case "close_sol_reserve": {
                accounts(in, 2, data.length == 8);
                PublicKey owner = signer(in, 0);
                ByteBuffer reserve = reserve(in, 1, owner);
                if (reserve.getLong(ProgramAccounts.RESERVE_AMOUNT) != 0) throw new InstructionFailure(NOT_EMPTY);
                Account account = in.account(1);
                move(in, account, in.account(0), account.lamports);
                account.data = new byte[0];
                account.owner = Ledger.SYSTEM_PROGRAM;
                break;
            }
            default:
                settle(in, data.length == 8);
        }
    }

    // settle_transfer: accounts config, reserve, recipient, three unused slots, the instructions
    // sysvar. The instruction right before must be the Ed25519 check of the order, over its raw
    // bytes or over the readable prefix and the order in lowercase hex.
    private static void settle(Invocation in, boolean argsFit) throws InstructionFailure {
        accounts(in, 7, argsFit);
        config(in, 0);
        writable(in, 1);
        writable(in, 2);
        if (!in.key(6).equals(Ledger.SYSVAR_INSTRUCTIONS)) throw new InstructionFailure(2012);
        if (in.index == 0) throw new InstructionFailure(NO_SIGNATURE_CHECK);
        Ledger.Instruction check = in.tx.instructions.get(in.index - 1);
        byte[] data = check.data;
        if (!in.tx.keys[check.program].equals(Ledger.ED25519_PROGRAM) || data.length < 16 || data[0] != 1) {
            throw new InstructionFailure(NO_SIGNATURE_CHECK);
        }
        int[] o = Ledger.ed25519Offsets(data, 0);
        if (o[1] != 0xFFFF || o[3] != 0xFFFF || o[6] != 0xFFFF || o[2] + 32 > data.length || o[4] + o[5] > data.length) {
            throw new InstructionFailure(NO_SIGNATURE_CHECK);
        }
        PublicKey signer = new PublicKey(Arrays.copyOfRange(data, o[2], o[2] + 32));
        byte[] order = order(Arrays.copyOfRange(data, o[4], o[4] + o[5]));
        ByteBuffer fields = Ledger.littleEndian(order);
        PublicKey from = new PublicKey(Arrays.copyOfRange(order, 39, 71));
        PublicKey mint = new PublicKey(Arrays.copyOfRange(order, 71, 103));
        long generation = fields.getLong(103);
        long nonce = fields.getLong(111);
        PublicKey to = new PublicKey(Arrays.copyOfRange(order, 119, 151));
        long amount = fields.getLong(151);
        if (!signer.equals(from)) throw new InstructionFailure(NO_SIGNATURE_CHECK);
        if (!in.key(1).equals(pda(from, mint).getFirst())) throw new InstructionFailure(WRONG_RESERVE);
        if (!in.key(2).equals(to)) throw new InstructionFailure(WRONG_RECIPIENT);
        ByteBuffer reserve = reserve(in, 1, from);

        if (reserve.getLong(ProgramAccounts.RESERVE_GENERATION) != generation) throw new InstructionFailure(WRONG_GENERATION);
        if (reserve.getLong(ProgramAccounts.RESERVE_WITHDRAW_REQUESTED) != 0
                && in.now >= reserve.getLong(ProgramAccounts.RESERVE_READY_AT)) {
            throw new InstructionFailure(UNLOCKED);
        }
        long base = reserve.getLong(ProgramAccounts.RESERVE_BASE_NONCE);
        long[] bitmap = new long[16];
        for (int i = 0; i < 16; i++) {
            bitmap[i] = reserve.getLong(ProgramAccounts.RESERVE_BITMAP + i * 8);
        }
        long distance = nonce - base;
        boolean inWindow = Long.compareUnsigned(distance, 1024) < 0;
        if (Long.compareUnsigned(nonce, base) < 0 || (inWindow && (bitmap[(int) (distance / 64)] >>> (distance % 64) & 1) != 0)) {
            throw new InstructionFailure(NONCE_SPENT);
        }
        if (!inWindow) throw new InstructionFailure(NONCE_OUT_OF_WINDOW);
        if (Long.compareUnsigned(amount, reserve.getLong(ProgramAccounts.RESERVE_AMOUNT)) > 0) {
            throw new InstructionFailure(INSUFFICIENT);
        }
        bitmap[(int) (distance / 64)] |= 1L << (distance % 64);
        // The window moves up past the nonces spent at its bottom.
        while ((bitmap[0] & 1) != 0) {
            for (int i = 0; i < 16; i++) {
                bitmap[i] = (bitmap[i] >>> 1) | (i < 15 ? bitmap[i + 1] << 63 : 0);
            }
            base++;
        }
        reserve.putLong(ProgramAccounts.RESERVE_BASE_NONCE, base);
        for (int i = 0; i < 16; i++) {
            reserve.putLong(ProgramAccounts.RESERVE_BITMAP + i * 8, bitmap[i]);
        }
        move(in, in.account(1), in.account(2), amount);
        add(reserve, ProgramAccounts.RESERVE_AMOUNT, -amount);
    }

    // The 159-byte order: "ZERO", 1, 1, network, program id, from, mint, generation, nonce, to,
    // amount.
    private static byte[] order(byte[] signed) throws InstructionFailure {
        byte[] order = signed;
        String text = new String(signed, StandardCharsets.UTF_8);
        if (signed.length == ORDER_PREFIX.length() + ORDER_SIZE * 2 && text.startsWith(ORDER_PREFIX)) {
            String hex = text.substring(ORDER_PREFIX.length());
            if (!hex.matches("[0-9a-f]*")) throw new InstructionFailure(INVALID_ORDER);
            order = new byte[ORDER_SIZE];
            for (int i = 0; i < ORDER_SIZE; i++) {
                order[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
        }
        if (order.length != ORDER_SIZE || !new String(order, 0, 4, StandardCharsets.US_ASCII).equals("ZERO")
                || order[4] != 1 || order[5] != 1
                || !Arrays.equals(Arrays.copyOfRange(order, 7, 39), Ledger.RESERVE_PROGRAM.bytes)) {
            throw new InstructionFailure(INVALID_ORDER);
        }
        return order;
    }

    private static Pair<PublicKey, Integer> pda(PublicKey owner, PublicKey mint) {
        return ProgramAccounts.findProgramAddress(
                List.of("reserve".getBytes(StandardCharsets.UTF_8), owner.bytes, mint.bytes), Ledger.RESERVE_PROGRAM);
    }

    /**
     * The account count is checked before the argument length, so a call with too few accounts and
     * malformed data fails with 3005 here. Anchor deserializes the arguments before it validates
     * accounts, so the same call fails with 102 there.
     */
    private static void accounts(Invocation in, int count, boolean argsFit) throws InstructionFailure {
        if (in.accounts() < count) throw new InstructionFailure(3005);
        if (!argsFit) throw new InstructionFailure(102);
    }

    private static PublicKey signer(Invocation in, int i) throws InstructionFailure {
        if (!in.signer(i)) throw new InstructionFailure(3010);
        return in.key(i);
    }

    private static void writable(Invocation in, int i) throws InstructionFailure {
        if (!in.writable(i)) throw new InstructionFailure(2000);
    }

    private static int seeds(Invocation in, int i, PublicKey owner, PublicKey mint) throws InstructionFailure {
        Pair<PublicKey, Integer> address = pda(owner, mint);
        if (!in.key(i).equals(address.getFirst())) throw new InstructionFailure(2006);
        return address.getSecond();
    }

    private static ByteBuffer config(Invocation in, int i) throws InstructionFailure {
        if (!in.key(i).equals(configAddress().getFirst())) throw new InstructionFailure(2006);
        return data(in.account(i), ProgramAccounts.CONFIG_DISCRIMINATOR);
    }

    // The owner's reserve, writable, with the owner it names.
    private static ByteBuffer reserve(Invocation in, int i, PublicKey owner) throws InstructionFailure {
        writable(in, i);
        ByteBuffer reserve = data(in.account(i), ProgramAccounts.RESERVE_DISCRIMINATOR);
        byte[] named = new byte[32];
        reserve.get(ProgramAccounts.RESERVE_OWNER, named);
        if (!owner.equals(new PublicKey(named))) throw new InstructionFailure(2001);
        byte[] mint = new byte[32];
        reserve.get(ProgramAccounts.RESERVE_MINT, mint);
        seeds(in, i, owner, new PublicKey(mint));
        return reserve;
    }

    private static ByteBuffer data(Account account, byte[] discriminator) throws InstructionFailure {
        if (account.lamports == 0 && account.data.length == 0) throw new InstructionFailure(3012);
        if (!account.owner.equals(Ledger.RESERVE_PROGRAM)) throw new InstructionFailure(3007);
        if (account.data.length < 8 || !Arrays.equals(Arrays.copyOf(account.data, 8), discriminator)) {
            throw new InstructionFailure(3002);
        }
        return Ledger.littleEndian(account.data);
    }

    private static void add(ByteBuffer reserve, int offset, long amount) {
        reserve.putLong(offset, reserve.getLong(offset) + amount);
    }

    // Too few lamports is the system program's error 1, as in its transfer.
    private static void move(Invocation in, Account from, Account to, long lamports) throws InstructionFailure {
        if (Long.compareUnsigned(from.lamports, lamports) < 0) {
            in.logs.add("Transfer: insufficient lamports " + from.lamports + ", need " + lamports);
            throw new InstructionFailure(1);
        }
        from.lamports -= lamports;
        to.lamports += lamports;
    }
}
