// Stand-in: the drawWithCache block of Compose's selection handle under a renamed name; nothing is drawn here.
package selection;

import kotlin.jvm.functions.Function1;

public final class HandleDrawing implements Function1 {
    public HandleDrawing(Object provider, boolean pointsLeft) {
    }

    @Override
    public Object invoke(Object cacheScope) {
        return null;
    }
}
