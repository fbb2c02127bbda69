/*
 * Cleanup run when a Compose disposable effect leaves composition, with the integer kind choosing
 * which kind of owner is torn down. Each case casts owner to one type, so the kind and owner given
 * to the constructor must agree or dispose fails with ClassCastException. The cases clear a
 * secure-window flag, close a dialog or popup and dispose its composition, and unregister an
 * activity-result launcher from its registry. Others cancel back-press callbacks, run a saveable
 * registry's dispose hook, clear a prefetch handle provider, or release lazy-layout pins.
 */
package app.bluetooth;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import androidx.compose.ui.window.DialogLayout;
import androidx.compose.ui.window.DialogWrapper;
import androidx.compose.ui.window.PopupLayout;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per effect. dispose is called once, when the effect leaves, and acts only
 * on the single owner it was built with.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public DisposeAction(int kind, Object value) {
        this.kind = kind;
        this.owner = value;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays, so clearing
            // it ends that protection once the effect leaves. A null activity or window is passed
            // over without error.
            case 0: {
                Activity activity = (Activity) owner;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
                return;
            }
            case 1: {
                // The dialog is dismissed before its content composition is disposed. The
                // reference is nulled so a second dispose finds nothing to dispose, and
                // requestLayout schedules a new layout pass.
                DialogWrapper dialog = (DialogWrapper) owner;
                dialog.dismiss();
                DialogLayout layout = dialog.dialogLayout;
                Composition composition = layout.composition;
                if (composition != null) {
                    composition.dispose();
                }
                layout.composition = null;
                layout.requestLayout();
                return;
            }
            case 2: {
                // Does the same composition teardown as the dialog case, then detaches the view's
                // lifecycle owner. removeViewImmediate removes the popup synchronously, so the
                // view is out of the window manager by the time dispose returns.
                PopupLayout popup = (PopupLayout) owner;
                Composition composition = popup.composition;
                if (composition != null) {
                    composition.dispose();
                }
                popup.composition = null;
                popup.requestLayout();
                ViewTreeLifecycleOwner.set(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            }
            case 3: {
                // Unregisters the launcher's key from its registry. This removes the request code
                // mapping where allowed, the callback, and any pending parsed or raw result,
                // logging a warning for each result dropped.
                ActivityResultRegistry.RegisteredLauncher launcher = ((ActivityResultLauncherHolder) owner).launcher;
                // result doubles as a marker. It stays null only when launcher is null, which
                // triggers the IllegalStateException below.
                Object result = null;
                if (launcher != null) {
                    ActivityResultRegistry registry = launcher.registry;
                    String key = launcher.key;
                    Intrinsics.checkNotNullParameter(key, "key");
                    // Keys listed in registry.launchedKeys keep their request code mapping; only
                    // other keys have it dropped.
                    if (!registry.launchedKeys.contains(key)) {
                        Integer requestCode = registry.keyToRc.remove(key);
                        if (requestCode != null) {
                            registry.rcToKey.remove(requestCode);
                        }
                    }
                    registry.keyToCallback.remove(key);
                    LinkedHashMap parsedResults = registry.parsedPendingResults;
                    if (parsedResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                        parsedResults.remove(key);
                    }
                    Bundle pendingResults = registry.pendingResults;
                    if (pendingResults.containsKey(key)) {
                        // On API 34 and up the result is read through BundleCompat.getParcelable.
                        // Older versions use getParcelable with a type check, leaving result null
                        // on a mismatch.
                        if (Build.VERSION.SDK_INT >= 34) {
                            result = BundleCompat.getParcelable(pendingResults, key, ActivityResult.class);
                        } else {
                            Class<ActivityResult> resultClass = ActivityResult.class;
                            Parcelable parcelable = pendingResults.getParcelable(key);
                            if (resultClass.isInstance(parcelable)) {
                                result = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + result);
                        pendingResults.remove(key);
                    }
                    // Any entry still in registry.keyToLifecycleContainers for the key ends in
                    // ClassCastException.
                    if (registry.keyToLifecycleContainers.get(key) != null) {
                        throw new ClassCastException();
                    }
                    // Any non-null value would do here. Unit only lets the null check pass once
                    // the key has been unregistered.
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 4:
                // Each Cancellable registered on the back-press callback is cancelled in list
                // order.
                for (Cancellable callback : ((OnBackPressedCallback) owner).cancellables) {
                    callback.cancel();
                }
                return;
            case 5:
                ((DisposableSaveableStateRegistry) owner).onDispose.invoke();
                return;
            case 6:
                ((LazyLayoutPrefetchState) owner).prefetchHandleProvider = null;
                return;
            case 7:
                ((t.A_2) owner).c = null;
                return;
            case 8: {
                LazyLayoutPinnableItem holder = (LazyLayoutPinnableItem) owner;
                // The count is read once before the loop, so release() runs that many times even if the
                // count changes meanwhile.
                int count = holder.pinsCount.getIntValue();
                // For a count of 3, release is called three times. A count of 0 or less skips the
                // loop.
                for (int index = 0; index < count; index++) {
                    holder.release();
                }
                return;
            }
            default:
                ((B.Y_2) owner).k();
                return;
        }
    }
}
