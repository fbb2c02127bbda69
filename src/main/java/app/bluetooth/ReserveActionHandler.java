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
    public final OfflinePayments store;
    public final CoroutineScope scope;
    public final MutableState signatureState;
    public final MutableState messageState;
    public final MutableState errorState;
    public final MutableState busyState;

    public ReserveActionHandler(OfflinePayments store, CoroutineScope scope, MutableState signatureState, MutableState messageState,
            MutableState errorState, MutableState busyState, int kind) {
        this.kind = kind;
        this.store = store;
        this.scope = scope;
        this.signatureState = signatureState;
        this.messageState = messageState;
        this.errorState = errorState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The last ReserveCall argument repeats the kind, so kind and call number have to
                // stay aligned across the cases.
                ReserveCall closeCall = new ReserveCall(store, 0);
                ZeroComposeUtils.runReserveAction(scope, signatureState, messageState, errorState, busyState, "Closing…", "Reserve closed, rent returned", closeCall);
                return Unit.INSTANCE;
            }
            case 1: {
                ReserveCall requestCall = new ReserveCall(store, 1);
                ZeroComposeUtils.runReserveAction(scope, signatureState, messageState, errorState, busyState, "Requesting…", "Withdrawal requested", requestCall);
                return Unit.INSTANCE;
            }
            case 2: {
                ReserveCall withdrawCall = new ReserveCall(store, 2);
                ZeroComposeUtils.runReserveAction(scope, signatureState, messageState, errorState, busyState, "Withdrawing…", "Withdrawn to your wallet", withdrawCall);
                return Unit.INSTANCE;
            }
            default: {
                // The default also catches any unexpected kind, so a bad value cancels a request
                // instead of failing.
                ReserveCall cancelCall = new ReserveCall(store, 3);
                ZeroComposeUtils.runReserveAction(scope, signatureState, messageState, errorState, busyState, "Cancelling…", "Request cancelled", cancelCall);
                return Unit.INSTANCE;
            }
        }
    }

}
