// Stand-in: Compose's MeasurePolicy under a renamed name; measure.MeasurePolicy extends it, so every policy is one.
package layout;

public interface MeasurePolicy {
}
