// Stand-in: Compose's DensityImpl (density, font scale, font-scale converter) under a renamed name (nothing is laid out here).
package units;

public final class DensityImpl implements Density {
    public DensityImpl(float density, float fontScale, Object converter) {
    }
}
