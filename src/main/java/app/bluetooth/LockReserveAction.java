package app.bluetooth;

import androidx.compose.runtime.MutableState;
import app.offline.OfflinePayments;
import app.offline.SolAmounts;
import app.zero.ui.ZeroComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action for locking the entered amount. It builds the success text and hands a lock call to
 * runReserveAction with the four states.
 */
public final class LockReserveAction implements Function0 {

    public final Long lockedAmount;
    public final OfflinePayments store;
    public final CoroutineScope scope;
    public final MutableState signatureState;
    public final MutableState messageState;
    public final MutableState errorState;
    public final MutableState busyState;

    public LockReserveAction(Long lockedAmount, OfflinePayments store, CoroutineScope scope, MutableState signatureState,
            MutableState messageState, MutableState errorState, MutableState busyState) {
        this.lockedAmount = lockedAmount;
        this.store = store;
        this.scope = scope;
        this.signatureState = signatureState;
        this.messageState = messageState;
        this.errorState = errorState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        Long amount = lockedAmount;
        Intrinsics.checkNotNull(amount);
        // The amount is formatted to four decimals for the message. The panel enables this action
        // only for a non-null amount above zero.
        String doneText = "Locked " + SolAmounts.formatSol(amount, 4) + " SOL";
        ProxyCall lockCall = new ProxyCall(store, amount, 0);
        ZeroComposeUtils.runReserveAction(scope, signatureState, messageState, errorState, busyState, "Locking…", doneText, lockCall);
        return Unit.INSTANCE;
    }

}
