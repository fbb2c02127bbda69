// Stand-in: Compose's LinearFontScaleConverter (nothing is laid out here).
package androidx.compose.ui.unit.fontscaling;

public final class LinearFontScaleConverter {
    public LinearFontScaleConverter(float fontScale) {
    }
}
