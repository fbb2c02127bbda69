// Stand-in: Compose's DensityWithConverter (density, font scale, font-scale converter), what Density(context) builds; nothing is laid out here.
package androidx.compose.ui.unit;

public final class DensityWithConverter implements Density {
    public DensityWithConverter(float density, float fontScale, Object converter) {
    }
}
