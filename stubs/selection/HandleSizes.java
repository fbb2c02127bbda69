// Stand-in: Compose's selection-handle size constants (dp) under a renamed name.
package selection;

public final class HandleSizes {
    public static final float WIDTH = 25f;
    public static final float HEIGHT = 25f;

    private HandleSizes() {
    }
}
