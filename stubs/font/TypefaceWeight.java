// Stand-in: Compose's FontWeight under a renamed name (NORMAL); every weight object is of this class, so it casts to each name.
package font;

public final class TypefaceWeight extends text.Weight {
    public static final TypefaceWeight NORMAL = new TypefaceWeight(400);

    public TypefaceWeight(int weight) {
        super(weight);
    }
}
