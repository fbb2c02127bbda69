/*
 * Derives program addresses and turns raw account bytes of the reserve program into ReserveAccount
 * and ProgramConfig values. findProgramAddress hashes its inputs with each bump in turn and relies
 * on isOnCurve to reject hashes that decode to Ed25519 points. Parsers read fields at the fixed
 * offsets below with absolute buffer reads. The two discriminators are computed once, when the
 * class loads.
 */
package app.solana.accounts;

import app.solana.transaction.Ed25519;
import app.solana.transaction.ReserveAccount;
import app.solana.transaction.ProgramConfig;
import app.solana.transaction.PublicKey;
import app.wallet.ui.WalletUiUtils;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;

/**
 * Program derived addresses and the reserve program's account layouts. All numbers are
 * little-endian and each account starts with its 8-byte Anchor discriminator.
 */
public final class ProgramAccounts {
    /** First 8 bytes of the hashed "account:Reserve". */
    public static final byte[] RESERVE_DISCRIMINATOR = discriminator("account:Reserve");

    // Reserve: owner, mint, generation, amount, withdrawal requested, unlock time in unix
    // seconds, base nonce, 16 longs of nonce bitmap, bump. 241 bytes in all.
    public static final int RESERVE_OWNER = 8;
    /**
     * Each offset is the previous one plus that field's size. Owner is 8 + 32 = 40 and mint is 40
     * + 32 = 72. Then come 8-byte longs up to the bitmap at 112, whose 16 * 8 = 128 bytes end at
     * the bump byte 240.
     */
    public static final int RESERVE_MINT = 40;
    public static final int RESERVE_GENERATION = 72;
    public static final int RESERVE_AMOUNT = 80;
    public static final int RESERVE_WITHDRAW_REQUESTED = 88;
    public static final int RESERVE_READY_AT = 96;
    public static final int RESERVE_BASE_NONCE = 104;
    public static final int RESERVE_BITMAP = 112;
    public static final int RESERVE_BUMP = 240;
    public static final int RESERVE_SIZE = 241;

    /** First 8 bytes of the hashed "account:Config". */
    public static final byte[] CONFIG_DISCRIMINATOR = discriminator("account:Config");

    // Config: admin, withdrawal delay in seconds, paused flag, bump. 50 bytes in all.
    public static final int CONFIG_ADMIN = 8;
    /**
     * Admin takes bytes 8 to 39 and the delay long takes 40 to 47. The paused flag is one byte at
     * 48 and the bump one byte at 49.
     */
    public static final int CONFIG_WITHDRAW_DELAY = 40;
    public static final int CONFIG_PAUSED = 48;
    public static final int CONFIG_BUMP = 49;
    public static final int CONFIG_SIZE = 50;

    /**
     * The first address off the Ed25519 curve, trying bumps from 255 down, and its bump. The
     * address is the SHA-256 of the seeds, the bump, the program id and "ProgramDerivedAddress".
     */
    public static Pair<PublicKey, Integer> findProgramAddress(List<byte[]> seeds, PublicKey programId) {
        // Counting down from 255 makes the result the highest bump whose hash is off the curve, so
        // the same seeds always give the same bump.
        for (int bump = 255; bump >= 0; bump--) {
            ByteArrayOutputStream input = new ByteArrayOutputStream();
            for (byte[] seed : seeds) {
                // Seeds are joined with no length or separator, so the seed lists [ab, c] and [a,
                // bc] hash the same input.
                input.writeBytes(seed);
            }
            input.write(bump);
            input.writeBytes(programId.bytes);
            input.writeBytes(PublicKey.PDA_MARKER);
            byte[] hash = WalletUiUtils.sha256Of(input.toByteArray());
            if (!isOnCurve(hash)) {
                return new Pair<>(new PublicKey(hash), bump);
            }
        }
        throw new IllegalStateException("no program address off the curve");
    }

    /** Reads a reserve account. */
    public static ReserveAccount parseReserve(PublicKey address, byte[] data) {
        // Absolute getLong calls leave the position untouched, so fields can be read in any order.
        // Data shorter than 240 bytes throws IndexOutOfBoundsException in the bitmap loop.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        long[] bitmap = new long[16];
        for (int i = 0; i < 16; i++) {
            bitmap[i] = buffer.getLong(RESERVE_BITMAP + i * 8);
        }
        return new ReserveAccount(address,
                new PublicKey(Arrays.copyOfRange(data, RESERVE_MINT, RESERVE_MINT + 32)),
                new PublicKey(Arrays.copyOfRange(data, RESERVE_OWNER, RESERVE_OWNER + 32)),
                buffer.getLong(RESERVE_GENERATION),
                buffer.getLong(RESERVE_AMOUNT),
                buffer.getLong(RESERVE_WITHDRAW_REQUESTED),
                buffer.getLong(RESERVE_READY_AT),
                buffer.getLong(RESERVE_BASE_NONCE),
                bitmap);
    }

    /** Reads the config account: the withdrawal delay and the paused flag. */
    public static ProgramConfig parseConfig(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Only the delay at 40 and the paused byte at 48 are read. Any nonzero byte counts as
        // paused, so data needs at least 49 bytes.
        return new ProgramConfig(PublicKey.ZERO, buffer.getLong(CONFIG_WITHDRAW_DELAY), data[CONFIG_PAUSED] != 0);
    }

    // The bytes decode to a curve point when u / v is a square mod p, with y the number in the
    // low 255 bits, u = y^2 - 1 and v = d * y^2 + 1.
    private static boolean isOnCurve(byte[] point) {
        // Reversing gives the big-endian order that BigInteger reads. Masking byte 0 clears the x
        // sign bit, which is the top bit of the encoding's last byte.
        byte[] bigEndian = new byte[32];
        for (int i = 0; i < 32; i++) {
            bigEndian[i] = point[31 - i];
        }
        bigEndian[0] &= 0x7f;
        BigInteger p = Ed25519.FIELD_PRIME;
        BigInteger y = new BigInteger(1, bigEndian).mod(p);
        BigInteger ySquared = y.multiply(y).mod(p);
        BigInteger u = ySquared.subtract(BigInteger.ONE).mod(p);
        BigInteger v = Ed25519.CURVE_D.multiply(ySquared).add(BigInteger.ONE).mod(p);
        // v^(p - 2) is the inverse of v by Fermat's little theorem, so w = u / v mod p.
        BigInteger w = u.multiply(v.modPow(p.subtract(BigInteger.TWO), p)).mod(p);
        // Zero is a square. Otherwise this is Euler's criterion: a nonzero w is a square exactly
        // when this power equals 1.
        return w.signum() == 0 || w.modPow(Ed25519.HALF_PRIME, p).equals(BigInteger.ONE);
    }

    private static byte[] discriminator(String name) {
        return Arrays.copyOf(WalletUiUtils.sha256Of(name.getBytes(StandardCharsets.UTF_8)), 8);
    }
}
