// Stand-in: R8 outlines shared across the shrunk code under a renamed name: string joins and data-class hash steps.
package ui.layout;

public final class Formatter2 {
    private Formatter2() {
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(Object first, String second) {
        return first + second;
    }

    public static String appendUnit(Object first, String second) {
        return first + second;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** One step of a data class hashCode: (hash + field.hashCode()) * multiplier. */
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
