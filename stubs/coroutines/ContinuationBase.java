// Stand-in: Kotlin's ContinuationImpl under another renamed name; the same class chain as continuation.ContinuationImpl.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends continuation.ContinuationImpl {
    protected ContinuationBase(Continuation completion) {
        super(completion);
    }
}
