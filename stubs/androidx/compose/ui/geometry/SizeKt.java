// Stand-in: Compose's geometry SizeKt: Size(width, height), two floats packed in a long.
package androidx.compose.ui.geometry;

public final class SizeKt {
    private SizeKt() {
    }

    public static long Size(float width, float height) {
        return OffsetKt.Offset(width, height);
    }
}
