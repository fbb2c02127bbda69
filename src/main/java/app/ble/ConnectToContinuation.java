/*
 * Carries a suspended BleScanner.connectTo call to its next step; invokeSuspend stores the
 * delivered result, flags label and calls connectTo on owner with this object, so the call resumes
 * with the GattClient kept in client.
 */
package app.ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for connectTo. The top bit of label marks re-entry, and client holds the GattClient
 * between steps.
 */
public final class ConnectToContinuation extends ContinuationImpl {
    public final BleScanner owner;
    public Object result;
    public int label;
    public GattClient client;

    public ConnectToContinuation(BleScanner bleScanner, ContinuationImpl completion) {
        super(completion);
        this.owner = bleScanner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectTo(null, this);
    }
}
