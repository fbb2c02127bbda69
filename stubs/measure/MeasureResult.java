// Stand-in: Compose's MeasureResult (type only; nothing is measured here).
package measure;

public interface MeasureResult {
}
