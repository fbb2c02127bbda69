/*
 * Keeps the suspended state of OfflinePayments.settleOrders between resumptions.
 */
package app.offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RefreshContinuation extends ContinuationImpl {
	  public Object result;

	  public int label;

	  public Throwable exception;

	  public Mutex pending;

	  public OfflinePayments session;

	  public final OfflinePayments outer;

	  public RefreshContinuation(OfflinePayments owner, ContinuationImpl completion) {
		super(completion);
		this.outer = owner;
	  }

	  @Override
	  public final Object invokeSuspend(Object result) {
		this.result = result;
	    // The sign bit marks this as a resumption, so settleOrders reuses this frame.
	    this.label |= Integer.MIN_VALUE;
	    return OfflinePayments.settleOrders(this.outer, this);
	  }
	}
