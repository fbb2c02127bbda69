// Stand-in: Compose's Placeable (its measured size) and its PlacementScope, whose place calls are no-ops, since nothing is laid out here.
package androidx.compose.ui.layout;

public class Placeable {
    public int width;
    public int height;

    public static class PlacementScope {
        public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        }

        public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        }

        public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        }
    }
}
