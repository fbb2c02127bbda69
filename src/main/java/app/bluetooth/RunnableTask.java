/*
 * Disposable effect cleanup with two forms chosen by kind, where owner, target and key change
 * meaning per kind. Kind 0 detaches a lifecycle observer from its owner and pauses the barcode
 * scanner view held in a state, if one is set. Any other kind closes one entry of a
 * SaveableStateHolderImpl. It saves the entry's registry contents into the holder's savedStates
 * before removing the entry.
 */
package app.bluetooth;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.lifecycle.LifecycleOwner;
import com.journeyapps.barcodescanner.BarcodeView;

import java.util.Map;

public final class RunnableTask implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object key;

    public RunnableTask(Object owner, Object target, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void dispose() {
        BarcodeView barcodeView;
        switch (kind) {
            case 0:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleEventHandler) target);
                // If the state holds null, no view is paused and dispose returns.
                barcodeView = (BarcodeView) ((MutableState) key).getValue();
                if (barcodeView != null) {
                    barcodeView.pause();
                    return;
                }
                return;
            default:
                SaveableStateHolderImpl holder = (SaveableStateHolderImpl) target;
                Map savedStates = holder.savedStates;
                SaveableStateHolderImpl.RegistryHolder entry = (SaveableStateHolderImpl.RegistryHolder) owner;
                // Only entries with shouldSave set write their state back. An empty saved map removes the
                // key instead of storing an empty map.
                if (entry.shouldSave) {
                    // performSave collects the entry's current values, so what is stored is the
                    // state at the moment of disposal.
                    Map saved = entry.registry.performSave();
                    if (saved.isEmpty()) {
                        savedStates.remove(entry.key);
                    } else {
                        savedStates.put(entry.key, saved);
                    }
                }
                // The key leaves holder.registryHolders whether or not state was saved.
                holder.registryHolders.remove(key);
                return;
        }
    }
}
