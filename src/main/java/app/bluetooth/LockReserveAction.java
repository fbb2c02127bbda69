package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.offline.OfflinePayments;
import app.offline.SolAmounts;
import app.zero.ui.ZeroComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click action for locking the entered amount. It builds the success text and hands a lock call to
 * runReserveAction with the four states.
 */
public final class LockReserveAction implements Function0 {

    public final Long lockedAmount;
    public final OfflinePayments store;
    public final kotlinx.coroutines.CoroutineScope client;
    public final MutableState sessionState;
    public final MutableState lockState;
    public final MutableState errorState;
    public final MutableState reserveState;

    public LockReserveAction(Long lockedAmount, OfflinePayments store, kotlinx.coroutines.CoroutineScope client, MutableState sessionState,
            MutableState lockState, MutableState errorState, MutableState reserveState) {
        this.lockedAmount = lockedAmount;
        this.store = store;
        this.client = client;
        this.sessionState = sessionState;
        this.lockState = lockState;
        this.errorState = errorState;
        this.reserveState = reserveState;
    }

    @Override
    public final Object invoke() {
        Long amount = lockedAmount;
        Intrinsics.checkNotNull(amount);
        // The amount is formatted to four decimals for the message. The panel enables this action
        // only for a non-null amount above zero.
        String str = "Locked " + SolAmounts.formatSol(amount, 4) + " SOL";
        ProxyCall lockCall = new ProxyCall(store, amount, 0);
        ZeroComposeUtils.runReserveAction(client, sessionState, lockState, errorState, reserveState, "Locking…", str, lockCall);
        return Unit.INSTANCE;
    }

}
