// Stand-in: Kotlin's SuspendLambda under its shrunk name; h(completion, value) = create, k(result) = invokeSuspend.
package Y1;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends suspending.SuspendLambda {
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation h(Continuation completion, Object value);

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return h(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
