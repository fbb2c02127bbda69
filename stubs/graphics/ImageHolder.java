// Stand-in: Compose's ImageBitmap (AndroidImageBitmap) under a renamed name; holds an android.graphics.Bitmap.
package graphics;

import android.graphics.Bitmap;

public final class ImageHolder {
    public final Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
