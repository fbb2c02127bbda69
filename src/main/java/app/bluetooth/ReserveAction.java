/*
 * Click actions for the reserve screens, with four branches chosen by kind: open a transaction
 * page, forward an optional amount, save the label text, or pass a Screen to a callback. target
 * and argument change type with kind, so a mismatched pair throws ClassCastException.
 */
package app.bluetooth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidUriHandler;
import app.offline.Screen;
import app.offline.OfflinePayments;
import app.solana.transaction.ReserveStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class ReserveAction implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ReserveAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String url = "https://solscan.io/tx/" + ((String) argument);
                AndroidUriHandler uriHandler = (AndroidUriHandler) target;
                // Fails with NullPointerException on a null handler, before the intent is built.
                uriHandler.getClass();
                try {
                    uriHandler.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No activity can handle the view intent. It is rethrown as
                    // IllegalArgumentException, with the full address in the message and the
                    // original exception as its cause.
                    throw new IllegalArgumentException("Can't open " + url + ".", e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long amount = (Long) target;
                // A null amount makes the click do nothing.
                if (amount != null) {
                    ((Function1) argument).invoke(amount);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OfflinePayments store = (OfflinePayments) target;
                String value = (String) ((MutableState) argument).getValue();
                ReserveStore settings = store.prefs;
                settings.getClass();
                // Throws if the state holds null. For example, "  Shop  " is saved as "Shop", and
                // a 40-character entry keeps only its first 32.
                Intrinsics.checkNotNullParameter(value, "v");
                // Store the trimmed label, at most 32 characters
                ((SharedPreferences) settings.preferences).edit().putString("label", StringsKt.take(StringsKt.trim(value).toString(), 32))
                        .apply();
                return Unit.INSTANCE;
            }
            default:
                ((Function1) target).invoke((Screen) argument);
                return Unit.INSTANCE;
        }
    }

}
