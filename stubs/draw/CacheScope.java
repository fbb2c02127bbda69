// Stand-in: Compose's CacheDrawScope under a renamed name: a density with the cache's draw parameters.
package draw;

import androidx.compose.ui.unit.Density;

public final class CacheScope implements Density {
    public final drawing.DrawingScope.Params target = new drawing.DrawingScope.Params();
}
