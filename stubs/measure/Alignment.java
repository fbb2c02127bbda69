// Stand-in: Compose's MeasurePolicy (the Box policy's type) under a misleading renamed name; measure.MeasurePolicy extends it, so every policy is one.
package measure;

public interface Alignment {
}
