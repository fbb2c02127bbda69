// Stand-in: Compose's LinearFontScaleConverter under a renamed name (nothing is laid out here).
package units;

public final class LinearFontScale {
    public LinearFontScale(float fontScale) {
    }
}
