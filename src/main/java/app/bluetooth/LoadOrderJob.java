/*
 * Coroutine body that passes one acknowledgement chunk to the offline payment store and returns
 * whatever applyAck gives back. invoke ignores its scope, builds a fresh copy through create that
 * carries the same store and ack, and runs that copy at once with Unit as the resumed result.
 */
package app.bluetooth;

import app.offline.OfflinePayments;
import app.solana.transaction.Chunk;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadOrderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflinePayments store;
    public final Chunk ack;

    public LoadOrderJob(OfflinePayments store, Chunk ack, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.ack = ack;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((LoadOrderJob) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadOrderJob(this.store, this.ack, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, this rethrows it before the store is touched.
        ResultKt.throwOnFailure(result);
        return this.store.applyAck(this.ack);
    }
}
