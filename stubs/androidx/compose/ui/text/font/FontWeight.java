// Stand-in: Compose's FontWeight (a weight from 1 to 1000), compared and equal by weight.
package androidx.compose.ui.text.font;

public final class FontWeight implements Comparable<FontWeight> {
    public final int weight;

    public FontWeight(int weight) {
        // There is no range check here, while Compose's FontWeight throws for a weight outside 1
        // to 1000.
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

    public static final class Companion {
        private static final FontWeight Normal = new FontWeight(400);
        private static final FontWeight Medium = new FontWeight(500);
        /** Weights at or above this are synthesized bold. */
        private static final FontWeight SemiBold = new FontWeight(600);

        private Companion() {
        }

        public static FontWeight getNormal() {
            return Normal;
        }

        public static FontWeight getMedium() {
            return Medium;
        }

        public static FontWeight getSemiBold() {
            return SemiBold;
        }
    }
}
