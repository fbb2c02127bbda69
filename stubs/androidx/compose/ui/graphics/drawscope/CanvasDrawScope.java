// Stand-in: Compose's CanvasDrawScope: its draw parameters (density, layout direction, canvas, size).
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.graphics.Canvas;

public final class CanvasDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();

    public long getSize() {
        return drawParams.size;
    }

    /**
     * Density, direction and canvas start null, where Compose gives defaults.
     */
    public static final class DrawParams {
        public Density density;
        public LayoutDirection layoutDirection;
        public Canvas canvas;
        public long size;
    }
}
