// Stand-in: Compose's MeasureResult (type only; nothing is measured here).
package androidx.compose.ui.layout;

public interface MeasureResult {
}
