// Stand-in: the content lambda of Compose's selection-handle popup under a renamed name; no text selection happens here, so it shows nothing.
package selection;

import kotlin.jvm.functions.Function2;

public final class HandleContent implements Function2 {
    public HandleContent(androidx.compose.ui.platform.AndroidViewConfiguration viewConfig, long offset, boolean pointsLeft, Object modifier, HandleState state) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
