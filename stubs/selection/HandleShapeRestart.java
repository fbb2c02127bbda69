// Stand-in: the R8 restart lambda of Compose's text-selection HandleShape composable, under a renamed name; the stand-in composer never restarts a group, so it is never run.
package selection;

import kotlin.jvm.functions.Function2;

public final class HandleShapeRestart implements Function2 {
    public HandleShapeRestart(Object modifier, Object provider, boolean pointsLeft, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
