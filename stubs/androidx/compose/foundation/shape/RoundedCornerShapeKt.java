// Stand-in: Compose's RoundedCornerShapeKt (RoundedCornerShape(radius)); nothing is drawn, so its outline is the bounds: the rectangle shape.
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static Shape RoundedCornerShape(float radius) {
        // The radius is dropped, so every corner is square here, unlike the library's rounded
        // shape.
        return RectangleShapeKt.getRectangleShape();
    }
}
