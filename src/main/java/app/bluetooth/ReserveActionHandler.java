package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.offline.OfflinePayments;
import app.zero.ui.ZeroComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * One click handler for reserve operations chosen by kind: 0 closes, 1 requests a withdrawal, 2
 * withdraws, and anything else cancels. Each case passes a busy label, a success message and its
 * call to runReserveAction.
 */
public final class ReserveActionHandler implements Function0 {

    public final int kind;
    public final OfflinePayments payments;
    public final CoroutineScope scope;
    public final MutableState signature;
    public final MutableState message;
    public final MutableState error;
    public final MutableState busy;

    public ReserveActionHandler(OfflinePayments payments, CoroutineScope scope, MutableState signature, MutableState message,
            MutableState error, MutableState busy, int kind) {
        this.kind = kind;
        this.payments = payments;
        this.scope = scope;
        this.signature = signature;
        this.message = message;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The last ReserveCall argument repeats the kind, so kind and call number have to
                // stay aligned across the cases.
                ReserveCall closeCall = new ReserveCall(payments, 0);
                ZeroComposeUtils.runReserveAction(scope, signature, message, error, busy, "Closing…", "Reserve closed, rent returned", closeCall);
                return Unit.INSTANCE;
            }
            case 1: {
                ReserveCall requestCall = new ReserveCall(payments, 1);
                ZeroComposeUtils.runReserveAction(scope, signature, message, error, busy, "Requesting…", "Withdrawal requested", requestCall);
                return Unit.INSTANCE;
            }
            case 2: {
                ReserveCall withdrawCall = new ReserveCall(payments, 2);
                ZeroComposeUtils.runReserveAction(scope, signature, message, error, busy, "Withdrawing…", "Withdrawn to your wallet", withdrawCall);
                return Unit.INSTANCE;
            }
            default: {
                // The default also catches any unexpected kind, so a bad value cancels a request
                // instead of failing.
                ReserveCall cancelCall = new ReserveCall(payments, 3);
                ZeroComposeUtils.runReserveAction(scope, signature, message, error, busy, "Cancelling…", "Request cancelled", cancelCall);
                return Unit.INSTANCE;
            }
        }
    }

}
