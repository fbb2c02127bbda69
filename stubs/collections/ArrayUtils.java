// Stand-in: Kotlin's ArraysKt under a renamed package; concat = plus(byte[], byte[]).
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
