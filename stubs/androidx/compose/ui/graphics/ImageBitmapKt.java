// Stand-in: Compose's ImageBitmapKt (ImageBitmap(width, height, config)); hands on to android.graphics.Bitmap.
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

public final class ImageBitmapKt {
    private ImageBitmapKt() {
    }

    public static AndroidImageBitmap ImageBitmap(int width, int height, int config) {
        // The config argument is ignored in this stub and every bitmap is ARGB_8888, unlike
        // Compose, which picks the Bitmap.Config that matches the config.
        return new AndroidImageBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }
}
