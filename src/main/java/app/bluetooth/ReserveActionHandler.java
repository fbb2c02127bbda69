package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.offline.OfflinePayments;
import app.zero.ui.ZeroComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One click handler for reserve operations chosen by kind: 0 closes, 1 requests a withdrawal, 2
 * withdraws, and anything else cancels. Each case passes a busy label, a success message and its
 * call to runReserveAction.
 */
public final class ReserveActionHandler implements Function0 {

    public final int kind;
    public final OfflinePayments store;
    public final kotlinx.coroutines.CoroutineScope client;
    public final MutableState sessionState;
    public final MutableState lockState;
    public final MutableState errorState;
    public final MutableState reserveState;

    public ReserveActionHandler(OfflinePayments store, kotlinx.coroutines.CoroutineScope client, MutableState sessionState, MutableState lockState,
            MutableState errorState, MutableState reserveState, int kind) {
        this.kind = kind;
        this.store = store;
        this.client = client;
        this.sessionState = sessionState;
        this.lockState = lockState;
        this.errorState = errorState;
        this.reserveState = reserveState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The last LaunchBatch argument repeats the kind, so kind and call number have to
                // stay aligned across the cases.
                LaunchBatch closeCall = new LaunchBatch(store, 0);
                ZeroComposeUtils.runReserveAction(client, sessionState, lockState, errorState, reserveState, "Closing…", "Reserve closed, rent returned", closeCall);
                return Unit.INSTANCE;
            }
            case 1: {
                LaunchBatch requestCall = new LaunchBatch(store, 1);
                ZeroComposeUtils.runReserveAction(client, sessionState, lockState, errorState, reserveState, "Requesting…", "Withdrawal requested", requestCall);
                return Unit.INSTANCE;
            }
            case 2: {
                LaunchBatch withdrawCall = new LaunchBatch(store, 2);
                ZeroComposeUtils.runReserveAction(client, sessionState, lockState, errorState, reserveState, "Withdrawing…", "Withdrawn to your wallet", withdrawCall);
                return Unit.INSTANCE;
            }
            default: {
                // The default also catches any unexpected kind, so a bad value cancels a request
                // instead of failing.
                LaunchBatch cancelCall = new LaunchBatch(store, 3);
                ZeroComposeUtils.runReserveAction(client, sessionState, lockState, errorState, reserveState, "Cancelling…", "Request cancelled", cancelCall);
                return Unit.INSTANCE;
            }
        }
    }

}
