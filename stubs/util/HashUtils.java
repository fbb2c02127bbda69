// Stand-in: R8 hash outline of data-class hashCode (no library counterpart).
package util;

public final class HashUtils {
    private HashUtils() {
    }

    /** One hash step over an int: (hash + value) * multiplier. */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
