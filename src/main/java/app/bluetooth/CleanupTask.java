/*
 * Undoes composition side effects when a DisposableEffect leaves, with kind picking one of seven
 * cleanups. Kind also fixes how owner and argument are cast, so a pair built for another kind
 * throws ClassCastException. The instance holds no state of its own, and each branch acts on the
 * objects held by owner and argument.
 */
package app.bluetooth;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import app.ble.BleScanner;
import app.ble.GattClient;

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
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleEventHandler) argument);
                return;
            case 1: {
                BleScanner bleScanner = (BleScanner) owner;
                // The scan is stopped before the client is read. A null client in the state means
                // there is no connection to drop.
                bleScanner.stopScan();
                MutableState clientState = (MutableState) argument;
                GattClient gattClient = (GattClient) clientState.getValue();
                if (gattClient != null) {
                    gattClient.disconnect();
                    return;
                }
                return;
            }
            case 2: {
                WindowInsetsHolder insets = (WindowInsetsHolder) owner;
                // accessCount works as a reference count. For example, 2 becomes 1 and the
                // listeners stay, while 1 becomes 0 and they are detached from view.
                int count = insets.accessCount - 1;
                insets.accessCount = count;
                // Detach the listeners once the last user is gone
                if (count == 0) {
                    View view = (View) argument;
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insets.insetsListener);
                    return;
                }
                return;
            }
            case 3:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            case 4:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            case 5:
                ((LazySaveableStateHolder) owner).previouslyComposedKeys.add(argument);
                return;
            default: {
                // owner holds the current press, if there is one, and argument holds the
                // interaction source that should receive its cancellation.
                MutableState pressState = (MutableState) owner;
                PressInteraction.Press press = (PressInteraction.Press) pressState.getValue();
                if (press != null) {
                    // The cancel is built only when a press is stored. The state is
                    // cleared even when source is null, so a repeat run does nothing.
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(press);
                    MutableInteractionSource source = (MutableInteractionSource) argument;
                    if (source != null) {
                        source.tryEmit(cancel);
                    }
                    pressState.setValue(null);
                    return;
                }
                return;
            }
        }
    }

}
