// Stand-in: Compose's FontWeight (a weight from 1 to 1000); text.Weight and font.TypefaceWeight are the same type under other names.
package fonts;

public class FontWeight implements Comparable<FontWeight> {
    /** Weights at or above this are synthesized bold (W600). */
    public static final FontWeight SYNTHESIS_THRESHOLD = new font.TypefaceWeight(600);

    public final int weight;

    protected FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
