// Stand-in: Compose's ImageKt (Image) in a short form: an image node keeping its description and what it shows (any object, e.g. a QR code's text and matrix).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class ImageKt {
    private ImageKt() {
    }

    /**
     * Takes any object as payload and draws nothing; the library's Image paints a painter or
     * bitmap.
     */
    public static void Image(Object payload, String contentDescription, Object modifier, Composer composer, int changed) {
        LayoutNode node = LayoutNode.start(composer, LayoutNode.IMAGE);
        node.payload = payload;
        node.description = contentDescription;
        node.modifier = modifier;
        LayoutNode.end(composer);
    }
}
