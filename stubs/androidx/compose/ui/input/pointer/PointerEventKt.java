// Stand-in: Compose's PointerEventKt (changedToUp, positionChanged, positionChangeInternal).
package androidx.compose.ui.input.pointer;

public final class PointerEventKt {
    private PointerEventKt() {
    }

    public static boolean changedToUp(PointerInputChange change) {
        // Always true in this stub; Compose returns true only for a change not yet consumed whose
        // pointer was down before and is up now.
        return true;
    }

    public static boolean positionChanged(PointerInputChange change) {
        return false;
    }

    public static long positionChangeInternal(PointerInputChange change, boolean ignoreConsumed) {
        return 0L;
    }
}
