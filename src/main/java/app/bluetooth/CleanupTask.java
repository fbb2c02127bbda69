package app.bluetooth;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;

import app.ble.BleScanner;
import app.ble.GattClient;

/**
 * Runs one teardown step chosen by kind. The owner and argument are cast according to kind, so a
 * pair that does not match the kind throws ClassCastException.
 */
public final class CleanupTask implements DisposableEffectResult {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public CleanupTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleEventHandler) argument);
                return;
            case 1: {
                BleScanner bleScanner = (BleScanner) owner;
                // The scan stops even when no client is held. A client is disconnected only if the
                // state currently holds one.
                bleScanner.stopScan();
                MutableState mutableState = (MutableState) argument;
                GattClient gattClient = (GattClient) mutableState.getValue();
                if (gattClient != null) {
                    gattClient.disconnect();
                    return;
                }
                return;
            }
            case 2: {
                r.U_2 insets = (r.U_2) owner;
                // The count is decremented before the check, so the detach runs only on the call
                // that takes it from 1 to 0. A count already at 0 goes to -1 and never detaches.
                int count = insets.t - 1;
                insets.t = count;
                // Detach the listeners once the last user is gone
                if (count == 0) {
                    View view = (View) argument;
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insets.u);
                    return;
                }
                return;
            }
            case 3:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((s0.S_2) argument);
                return;
            case 4:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((s0.T_2) argument);
                return;
            case 5:
                ((t.I_2) owner).c.add(argument);
                return;
            default: {
                MutableState mutableState2 = (MutableState) owner;
                q.k_2 interaction = (q.k_2) mutableState2.getValue();
                if (interaction != null) {
                    // The release is built only when an interaction is stored. The state is
                    // cleared even when source is null, so a repeat run does nothing.
                    q.j_2 release = new q.j_2(interaction);
                    q.i_2 source = (q.i_2) argument;
                    if (source != null) {
                        source.b(release);
                    }
                    mutableState2.setValue(null);
                    return;
                }
                return;
            }
        }
    }

}
