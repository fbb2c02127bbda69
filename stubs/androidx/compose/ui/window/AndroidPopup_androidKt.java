// Stand-in: Compose's AndroidPopup_androidKt (Popup) in a short form: the content is composed inline under a "popup" node.
package androidx.compose.ui.window;

import androidx.compose.ui.node.LayoutNode;

public final class AndroidPopup_androidKt {
    private AndroidPopup_androidKt() {
    }

    public static void Popup(Object positionProvider, kotlin.jvm.functions.Function0<?> onDismissRequest, Object properties, Object content,
            runtime.Composer composer, int changed) {
        LayoutNode.start(composer, LayoutNode.POPUP);
        O.a_2.invokeContent(content, null, composer, 0);
        LayoutNode.end(composer);
    }
}
