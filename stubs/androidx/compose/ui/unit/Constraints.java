// Stand-in: Compose's Constraints (a value class: its accessors are statics on the packed long); nothing is measured here, so every constraint is open.
package androidx.compose.ui.unit;

public final class Constraints {
    private Constraints() {
    }

    public static boolean getHasBoundedWidth(long constraints) {
        return false;
    }

    public static int getMinWidth(long constraints) {
        return 0;
    }

    public static int getMaxWidth(long constraints) {
        return Integer.MAX_VALUE;
    }

    public static int getMaxHeight(long constraints) {
        return Integer.MAX_VALUE;
    }
}
