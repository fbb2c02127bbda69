// Stand-in: Compose's CacheDrawScope: a density with the cache's draw parameters (target).
package androidx.compose.ui.draw;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;

public final class CacheDrawScope implements Density {
    public final CanvasDrawScope.DrawParams target = new CanvasDrawScope.DrawParams();
}
