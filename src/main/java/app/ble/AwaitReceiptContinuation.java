/*
 * Carries a suspended GattClient.awaitReceipt call to its next step. invokeSuspend stores the
 * value the finished step delivered, flags label, and hands this object back to awaitReceipt on
 * client, which continues from the stored step instead of starting over.
 */
package app.ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for awaitReceipt. Setting the top bit of label marks re-entry, so the call resumes
 * at the stored step. Arguments are null because the state is held here.
 */
public final class AwaitReceiptContinuation extends ContinuationImpl {
    public GattClient owner;
    public final GattClient client;
    public int label;
    public byte[] value;
    public Object result;

    public AwaitReceiptContinuation(GattClient gattClient, ContinuationImpl completion) {
        super(completion);
        this.client = gattClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.awaitReceipt(null, this);
    }
}
