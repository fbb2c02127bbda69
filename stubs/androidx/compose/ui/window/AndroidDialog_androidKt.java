// Stand-in: Compose's AndroidDialog_androidKt (Dialog) in a short form: the content is composed inline under a "dialog" node.
package androidx.compose.ui.window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;

public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {
    }

    public static void Dialog(kotlin.jvm.functions.Function0<?> onDismissRequest, Object properties, Object content,
            Composer composer, int changed) {
        // onDismissRequest is never called here, whereas Compose's dialog calls it on a back press
        // or an outside tap.
        LayoutNode.start(composer, LayoutNode.DIALOG);
        ComposableLambdaImpl.invokeContent(content, null, composer, 0);
        LayoutNode.end(composer);
    }
}
