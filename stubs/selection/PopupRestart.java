// Stand-in: the R8 restart lambda of Compose's text-selection HandlePopup composable, under a renamed name; the stand-in composer never restarts a group, so it is never run.
package selection;

import androidx.compose.foundation.text.selection.HandleReferencePoint;
import kotlin.jvm.functions.Function2;

public final class PopupRestart implements Function2 {
    public PopupRestart(HandleState state, HandleReferencePoint alignment, Object content, int changed, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
