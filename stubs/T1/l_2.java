// Stand-in: Kotlin's ArraysKt under its shrunk name; a0 = plus(byte[], byte[]), V(from, to, bytes) = copyOfRange(bytes, from, to).
package T1;

import kotlin.collections.ArraysKt;

public final class l_2 {
    public static byte[] a0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] V(int fromIndex, int toIndex, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
