// Stand-in: Compose's RowMeasurePolicy type under a renamed name; measure.MeasurePolicy extends it, so every policy is one.
package layout;

public interface RowPolicy {
}
