// Stand-in: Compose's RowMeasurePolicy type under its shrunk name; measure.MeasurePolicy extends it, so every policy is one.
package r;

public interface M_2 {
}
