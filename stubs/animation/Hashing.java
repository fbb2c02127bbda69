// Stand-in: R8 hash outlines of data-class hashCode (no library counterpart).
package animation;

public final class Hashing {
    private Hashing() {
    }

    /** One hash step over an int: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The hash of an int-valued field: the value itself. */
    public static int hash(int value) {
        return value;
    }
}
