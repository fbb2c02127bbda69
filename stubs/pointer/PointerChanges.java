// Stand-in: Compose's PointerEvent helpers (changedToUp, positionChange, type checks) under a renamed name.
package pointer;

public final class PointerChanges {
    private PointerChanges() {
    }

    public static boolean isType(int type, int other) {
        return type == other;
    }

    public static boolean changedToUp(PointerChange change) {
        return true;
    }

    public static boolean hasMoved(PointerChange change) {
        return false;
    }

    public static long positionDelta(PointerChange change, boolean ignoreConsumed) {
        return 0L;
    }
}
