package app.bluetooth;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Window;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import s0.o1_2;

/**
 * Cleanup callback where kind picks which owner type is cast and torn down, so kind and owner must
 * match.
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
            case 0: {
                Activity activity = (Activity) owner;
                // A null activity or window is tolerated; clearing the flag is simply skipped.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // 8192 is FLAG_SECURE
                        window.clearFlags(8192);
                    }
                }
                return;
            }
            case 1: {
                Q0.x_2 dialog = (Q0.x_2) owner;
                // Dismisses first, then releases the composition and nulls the reference so a
                // second run skips it.
                dialog.dismiss();
                Q0.u_2 layout = dialog.j;
                o1_2 composition = layout.f;
                if (composition != null) {
                    composition.e();
                }
                layout.f = null;
                layout.requestLayout();
                return;
            }
            case 2: {
                Q0.A_2 popup = (Q0.A_2) owner;
                o1_2 composition = popup.f;
                if (composition != null) {
                    composition.e();
                }
                popup.f = null;
                popup.requestLayout();
                ViewTreeLifecycleOwner.set(popup, null);
                // removeViewImmediate removes the popup synchronously rather than on a later pass.
                popup.q.removeViewImmediate(popup);
                return;
            }
            case 3: {
                ActivityResultRegistry.RegisteredLauncher launcher = ((ActivityResultLauncherHolder) owner).launcher;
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
                        // A pending result for the key is logged and then discarded. The same is
                        // done for the bundle below.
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
                    // result becomes non-null here, so the exception below fires only when the
                    // launcher is null.
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 4:
                // A CopyOnWriteArrayList iterates a snapshot, so callbacks may remove themselves
                // while being cancelled.
                for (Cancellable callback : ((OnBackPressedCallback) owner).cancellables) {
                    callback.cancel();
                }
                return;
            case 5:
                ((s0.o0) owner).a.invoke();
                return;
            case 6:
                ((t.q_2) owner).d = null;
                return;
            case 7:
                ((t.A_2) owner).c = null;
                return;
            case 8: {
                t.w_2 holder = (t.w_2) owner;
                // The count is read once before the loop, so b() runs that many times even if the
                // count changes meanwhile.
                int count = holder.d.h();
                for (int index = 0; index < count; index++) {
                    holder.b();
                }
                return;
            }
            default:
                ((B.Y_2) owner).k();
                return;
        }
    }
}
