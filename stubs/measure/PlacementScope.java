// Stand-in: Compose's Placeable.PlacementScope; the place calls are no-ops, since nothing is laid out here.
package measure;

public class PlacementScope {
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
    }
}
