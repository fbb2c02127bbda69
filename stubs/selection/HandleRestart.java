// Stand-in: the R8 restart lambda of Compose's text-selection SelectionHandle composable, under a renamed name; the stand-in composer never restarts a group, so it is never run.
package selection;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class HandleRestart implements Function2 {
    public HandleRestart(HandleState state, boolean isStart, LayoutDirection direction, boolean handlesCrossed, long offset, Object modifier, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
