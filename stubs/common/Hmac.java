// Stand-in: Kotlin's ArraysKt under a renamed class; concat = plus(byte[], byte[]).
package common;

import kotlin.collections.ArraysKt;

public final class Hmac {
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
