package app.ble;

import continuation.ContinuationImpl;

/**
 * Resume state for connectTo. The top bit of label marks re-entry, and client holds the GattClient
 * between steps.
 */
public final class ScanContinuation extends ContinuationImpl {
    public final BleScanner owner;
    public Object result;
    public int label;
    public GattClient client;

    public ScanContinuation(BleScanner bleScanner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bleScanner;
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectTo(null, this);
    }
}
