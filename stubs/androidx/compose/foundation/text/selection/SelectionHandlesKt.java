// Stand-in: Compose's SelectionHandlesKt: the selection handle's size (dp).
package androidx.compose.foundation.text.selection;

public final class SelectionHandlesKt {
    private static final float HandleWidth = 25f;
    private static final float HandleHeight = 25f;

    private SelectionHandlesKt() {
    }

    public static float getHandleWidth() {
        return HandleWidth;
    }

    public static float getHandleHeight() {
        return HandleHeight;
    }
}
