// Stand-in: Compose's MeasurePolicy (row and column policies) under a misleading renamed name; measure.MeasurePolicy extends it, so every policy is one.
package layout;

public interface ScaffoldState {
}
