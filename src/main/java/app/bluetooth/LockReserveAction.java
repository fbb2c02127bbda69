/*
 * Runs when the lock button is clicked, turning the amount captured at composition into a lock
 * request started in scope.
 */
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

    /**
     * The parsed amount from the composition that built this action. The panel enables its button
     * only when this is non-null and above zero.
     */
    public final Long lockedAmount;
    public final OfflinePayments payments;
    public final CoroutineScope scope;
    public final MutableState signature;
    public final MutableState message;
    public final MutableState error;
    public final MutableState busy;

    public LockReserveAction(Long lockedAmount, OfflinePayments payments, CoroutineScope scope, MutableState signature,
            MutableState message, MutableState error, MutableState busy) {
        this.lockedAmount = lockedAmount;
        this.payments = payments;
        this.scope = scope;
        this.signature = signature;
        this.message = message;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public final Object invoke() {
        Long amount = lockedAmount;
        // Throws NullPointerException if a null amount ever reaches a click, before any text or
        // call is built.
        Intrinsics.checkNotNull(amount);
        String doneText = "Locked " + SolAmounts.formatSol(amount, 4) + " SOL";
        // Built fresh on every click, so each click gets its own call object carrying payments and
        // the same amount.
        ProxyCall lockCall = new ProxyCall(payments, amount, 0);
        ZeroComposeUtils.runReserveAction(scope, signature, message, error, busy, "Locking…", doneText, lockCall);
        return Unit.INSTANCE;
    }

}
