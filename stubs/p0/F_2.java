// Stand-in: Compose's MeasurePolicy (androidx.compose.ui.layout) under its shrunk name; measure.MeasurePolicy extends it, so every policy is one.
package p0;

public interface F_2 {
}
