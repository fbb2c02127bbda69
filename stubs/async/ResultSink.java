// Stand-in: kotlinx.coroutines' CompletableDeferred under another renamed name, the same class chain as async.StreamSink; fail = completeExceptionally.
package async;

public class ResultSink extends StreamSink {
    public boolean fail(Throwable exception) {
        return deferred.completeExceptionally(exception);
    }
}
