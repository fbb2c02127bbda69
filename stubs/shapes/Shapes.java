// Stand-in: Compose's RoundedCornerShape factory under a renamed name; nothing is drawn, so its outline is the bounds.
package shapes;

public final class Shapes {
    private Shapes() {
    }

    public static OutlineShape rounded(float radius) {
        return graphics.GraphicsFactory.RECTANGLE;
    }
}
