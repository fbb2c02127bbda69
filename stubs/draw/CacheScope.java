// Stand-in: Compose's CacheDrawScope under a renamed name: a density with the cache's draw parameters.
package draw;

public final class CacheScope implements units.Density {
    public final drawing.DrawingScope.Params target = new drawing.DrawingScope.Params();
}
