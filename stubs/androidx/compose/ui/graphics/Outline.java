// Stand-in: Compose's Outline and its Rectangle (nothing is drawn here).
package androidx.compose.ui.graphics;

import androidx.compose.ui.geometry.Rect;

public class Outline {
    public static final class Rectangle extends Outline {
        /**
         * The rect is dropped in this stub; Compose's Outline.Rectangle keeps it as its rect
         * property.
         */
        public Rectangle(Rect rect) {
        }
    }
}
