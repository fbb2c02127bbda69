// Stand-in: Compose's Rect(offset, size) under a renamed name (two floats packed in each long).
package util;

import geometry.Rect;

public final class Geometry {
    private Geometry() {
    }

    public static Rect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(x, y, x + Float.intBitsToFloat((int) (size >>> 32)), y + Float.intBitsToFloat((int) size));
    }
}
