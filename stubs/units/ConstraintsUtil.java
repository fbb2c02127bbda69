// Stand-in: Compose's Constraints accessors under a renamed name; nothing is measured here, so every constraint is open.
package units;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return false;
    }

    public static int minWidth(long constraints) {
        return 0;
    }

    public static int maxWidth(long constraints) {
        return Integer.MAX_VALUE;
    }

    public static int maxHeight(long constraints) {
        return Integer.MAX_VALUE;
    }
}
