// Stand-in: Compose's Density under a renamed name (type only); layout.ScreenDensity is the same type.
package units;

public interface Density extends layout.ScreenDensity {
}
