// Stand-in: Compose's ComposableLambdaImpl: a lambda object that runs its current body inside a group keyed by its key.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaImpl implements ComposableLambda {
    public final int key;
    private Object block;

    /** Tracked (whether Compose records its reads) plays no part here. */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    public void update(Object block) {
        // Only replaces the body; Compose's version also invalidates the scopes that ran the old
        // one.
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A replace group, not Compose's restart group: no recompose scope is recorded and the
        // changed flags pass through unmodified.
        c.startReplaceGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endReplaceGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
        c.endReplaceGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        c.endReplaceGroup();
        return result;
    }

    /**
     * Runs a composable content lambda whatever its arity: with the scope as receiver when it takes
     * three arguments (scope, composer, changed), else as (composer, changed).
     */
    @SuppressWarnings("unchecked")
    public static void invokeContent(Object content, Object scope, Composer composer, int changed) {
        if (content == null) {
            return;
        }
        Object body = content instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) content).block : content;
        if (body instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
        } else {
            ((Function2<Object, Object, Object>) content).invoke(composer, changed);
        }
    }
}
