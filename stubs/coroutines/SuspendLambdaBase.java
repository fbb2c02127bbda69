// Stand-in: Kotlin's SuspendLambda under another renamed name; the same class chain as suspending.SuspendLambda.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends suspending.SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
