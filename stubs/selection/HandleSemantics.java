// Stand-in: the semantics block of Compose's selection handle under a renamed name; semantics play no part here.
package selection;

import kotlin.jvm.functions.Function1;

public final class HandleSemantics implements Function1 {
    public HandleSemantics(HandleState state, boolean isStart, boolean pointsLeft) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
