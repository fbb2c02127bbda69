// Stand-in: Compose's AndroidView_androidKt: AndroidView(factory, modifier, update, composer, changed) makes the view once with the context and keeps it on its node.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    @SuppressWarnings("unchecked")
    public static void AndroidView(kotlin.jvm.functions.Function1<?, ?> factory, Object modifier, kotlin.jvm.functions.Function1<?, ?> update,
            Composer composer, int changed) {
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        LayoutNode node = LayoutNode.start(composer, LayoutNode.VIEW);
        node.modifier = modifier;
        if (node.view == null) {
            node.view = (android.view.View) ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(context);
        }
        if (update != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(node.view);
        }
        LayoutNode.end(composer);
    }
}
