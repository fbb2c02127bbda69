// Stand-in: Compose's Outline and its Rectangle (nothing is drawn here).
package androidx.compose.ui.graphics;

public class Outline {
    public static final class Rectangle extends Outline {
        public Rectangle(geometry.Rect rect) {
        }
    }
}
