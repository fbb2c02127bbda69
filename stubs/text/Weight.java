// Stand-in: Compose's FontWeight under a renamed name (medium, regular).
package text;

public class Weight extends fonts.FontWeight {
    public static final Weight medium = new font.TypefaceWeight(500);
    public static final Weight regular = new font.TypefaceWeight(400);

    protected Weight(int weight) {
        super(weight);
    }
}
