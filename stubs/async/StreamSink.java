// Stand-in: kotlinx.coroutines' CompletableDeferred under a renamed package: a holder of a real one (deferred, to await); complete keeps its name.
package async;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class StreamSink {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
