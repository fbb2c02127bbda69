// Stand-in: Compose's Outline.Rectangle under a renamed name (nothing is drawn here).
package shapes;

public final class RectOutline extends OutlineSpec {
    public RectOutline(geometry.Rect rect) {
    }
}
