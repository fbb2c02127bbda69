package app.ble;

import continuation.ContinuationImpl;

/**
 * Resume state for exchangeKey. The top bit of label marks re-entry; state and value carry
 * intermediate data between steps.
 */
public final class SetupContinuation extends ContinuationImpl {
    public Object state;
    public byte[] value;
    public Object result;
    public final GattClient client;
    public int label;

    public SetupContinuation(GattClient gattClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = gattClient;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws BleException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.exchangeKey(this);
    }
}
