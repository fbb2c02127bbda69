// Stand-in: Compose's CanvasKt (Canvas(image)); here the android.graphics.Canvas over the image's bitmap.
package androidx.compose.ui.graphics;

import android.graphics.Canvas;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static Canvas Canvas(AndroidImageBitmap image) {
        return new Canvas(image.bitmap);
    }
}
