// Stand-in: Compose's RectKt: Rect(offset, size) (two floats packed in each long).
package androidx.compose.ui.geometry;

public final class RectKt {
    private RectKt() {
    }

    public static Rect Rect(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(x, y, x + Float.intBitsToFloat((int) (size >>> 32)), y + Float.intBitsToFloat((int) size));
    }
}
