// Stand-in: Compose's Density under a renamed name (type only; units.Density extends it).
package layout;

public interface ScreenDensity {
}
