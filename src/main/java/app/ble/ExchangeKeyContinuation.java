/*
 * Carries a suspended GattClient.exchangeKey call between steps. invokeSuspend records the result
 * handed in by the finished step, sets the re-entry flag in label and calls exchangeKey on client
 * with this object, which continues from the step label names.
 */
package app.ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for exchangeKey. The top bit of label marks re-entry; state and value carry
 * intermediate data between steps.
 */
public final class ExchangeKeyContinuation extends ContinuationImpl {
    public Object state;
    public byte[] value;
    public Object result;
    public final GattClient client;
    public int label;

    public ExchangeKeyContinuation(GattClient gattClient, ContinuationImpl completion) {
        super(completion);
        this.client = gattClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.exchangeKey(this);
    }
}
