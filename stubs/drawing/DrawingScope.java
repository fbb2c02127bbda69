// Stand-in: Compose's CanvasDrawScope under a renamed name: its draw parameters (density, layout direction, canvas, size).
package drawing;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.graphics.Canvas;

public final class DrawingScope implements b0.d_2 {
    public final Params params = new Params();

    public long size() {
        return params.size;
    }

    /** Compose's DrawParams. */
    public static final class Params {
        public Density density;
        public LayoutDirection layoutDirection;
        public Canvas canvas;
        public long size;
    }
}
