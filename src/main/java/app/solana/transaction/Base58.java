/*
 * Converts between byte arrays and Base58 text using the alphabet in the static table. Decoding
 * reads the string as one big base-58 number, and encoding divides by 58 again and again. Both map
 * leading zero bytes one-for-one to leading '1' characters, so those zeros survive a round trip.
 */
package app.solana.transaction;

import java.math.BigInteger;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class Base58 {
    public static final int[] INDEXES;
    public static final BigInteger BASE;

    static {
        // Reverse lookup from ASCII code to digit value; characters outside the alphabet keep -1
        // and make decode fail.
        int[] indexes = new int[128];
        for (int i = 0; i < 128; i++) {
            indexes[i] = -1;
        }
        for (int i = 0; i < 58; i++) {
            indexes["123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".charAt(i)] = i;
        }
        INDEXES = indexes;
        BASE = BigInteger.valueOf(58L);
    }

    public static byte[] decode(String input) throws CodeFormatException {
        Intrinsics.checkNotNullParameter(input, "input");
        if (input.length() == 0) {
            return new byte[0];
        }
        BigInteger value = BigInteger.ZERO;
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            // Characters at or above 128 would run past the table, so they are rejected before
            // indexing.
            int digit = c < 128 ? INDEXES[c] : -1;
            if (digit < 0) {
                throw new CodeFormatException("not base58");
            }
            value = value.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        // Leading '1' characters stand for leading zero bytes.
        int leadingOnes = 0;
        while (leadingOnes < input.length() && input.charAt(leadingOnes) == '1') {
            leadingOnes++;
        }
        byte[] bytes = value.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set, e.g. 255 becomes [0, -1];
        // dropping it leaves [-1].
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = ArraysKt.copyOfRange(bytes, 1, bytes.length);
        }
        // A zero value would still give [0]; emptying it makes an all-'1' input such as "11"
        // decode to exactly two zero bytes.
        if (value.signum() == 0) {
            bytes = new byte[0];
        }
        return ArraysKt.plus(new byte[leadingOnes], bytes);
    }

    public static String encode(byte[] input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (input.length == 0) {
            return "";
        }
        int leadingZeros = 0;
        for (int i = 0; i < input.length && input[i] == 0; i++) {
            leadingZeros++;
        }
        BigInteger value = new BigInteger(1, input);
        StringBuilder sb = new StringBuilder();
        // Digits come out least significant first. For [0, 1], value 1 gives '2', then one '1' is
        // added for the leading zero, and reversing gives "12".
        while (value.signum() > 0) {
            BigInteger[] quotientAndRemainder = value.divideAndRemainder(BASE);
            sb.append("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".charAt(quotientAndRemainder[1].intValue()));
            value = quotientAndRemainder[0];
        }
        for (int i = 0; i < leadingZeros; i++) {
            sb.append('1');
        }
        String encoded = sb.reverse().toString();
        Intrinsics.checkNotNullExpressionValue(encoded, "toString(...)");
        return encoded;
    }
}
