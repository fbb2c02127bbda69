// Stand-in: Compose's ImageBitmap, Canvas, Color and RectangleShape factories under a renamed name; hands on to android.graphics.
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class GraphicsFactory {
    /** RectangleShape, which R8 merged into the app's PlatformHelper (kind 8). */
    public static final shapes.OutlineShape RECTANGLE = new app.orders.PlatformHelper(8);

    private GraphicsFactory() {
    }

    public static ImageHolder createImage(int width, int height, int config) {
        return new ImageHolder(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    public static Canvas canvasFor(ImageHolder image) {
        return new Canvas(image.bitmap);
    }

    public static long color(long argb) {
        return ColorUtils.fromArgb(argb);
    }
}
