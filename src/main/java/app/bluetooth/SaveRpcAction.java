package app.bluetooth;

import app.offline.OfflinePayments;
import app.solana.transaction.ReserveStore;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class SaveRpcAction implements Function0 {
    public final OfflinePayments viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState urlState;
    public final MutableState statusState;

    public SaveRpcAction(MutableState urlState, MutableState statusState, kotlinx.coroutines.CoroutineScope scope,
                         OfflinePayments viewModel) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.urlState = urlState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        String url = StringsKt.trim((String) urlState.getValue()).toString();
        boolean starts = StringsKt.startsWith(url, "https://", false);
        MutableState status = statusState;
        if (!starts) {
            status.setValue("Use an https:// address");
        } else {
            OfflinePayments offlinePayments = viewModel;
            ReserveStore prefs = offlinePayments.prefs;
            ((SharedPreferences) prefs.preferences).edit().putString("rpc", StringsKt.trim(url).toString()).apply();
            status.setValue("Testing…");
            // The test gets the same status state that now shows "Testing…".
            ConnectionCheck connectionCheck = new ConnectionCheck(offlinePayments, status);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, connectionCheck);
        }
        return Unit.INSTANCE;
    }
}
