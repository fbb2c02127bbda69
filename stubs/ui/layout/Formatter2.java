// Stand-in: R8 outlines shared across the shrunk code under a renamed name: string joins, data-class hash steps and ZXing's data-mask test.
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

    /** ZXing's DataMask.isMasked(i, j) for the mask pattern (the decoder's eight masks). */
    public static boolean maskApplies(int maskPattern, int i, int j) {
        switch (maskPattern) {
            case 0:
                return ((i + j) & 0x01) == 0;
            case 1:
                return (i & 0x01) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (((i / 2) + (j / 3)) & 0x01) == 0;
            case 5:
                return (i * j) % 6 == 0;
            case 6:
                return ((i * j) % 6) < 3;
            case 7:
                return ((i + j + ((i * j) % 3)) & 0x01) == 0;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }
}
