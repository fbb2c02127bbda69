// Stand-in: Compose's RectangleShapeKt; RectangleShape is the app's PlatformHelper of kind 8, into which it is merged.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    private static final Shape RectangleShape = new app.orders.PlatformHelper(8);

    private RectangleShapeKt() {
    }

    public static Shape getRectangleShape() {
        return RectangleShape;
    }
}
