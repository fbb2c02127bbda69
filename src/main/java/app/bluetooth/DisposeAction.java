package app.bluetooth;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import s0.o1_2;

/**
 * Cleanup callback where kind picks which owner type is cast and torn down, so kind and owner must
 * match.
 */
public final class DisposeAction implements G.H_2 {
    public final int kind;
    public final Object owner;

    public DisposeAction(int kind, Object value) {
        this.kind = kind;
        this.owner = value;
    }

    @Override
    public final void a() {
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
                e.e_2 launcher = ((c.a_2) owner).a;
                Object result = null;
                if (launcher != null) {
                    b.l_2 registry = launcher.e;
                    String key = launcher.f;
                    g2.h_2.e(key, "key");
                    // Keys listed in registry.d keep their request code mapping; only other keys
                    // have it dropped.
                    if (!registry.d.contains(key)) {
                        Integer requestCode = (Integer) registry.b.remove(key);
                        if (requestCode != null) {
                            registry.a.remove(requestCode);
                        }
                    }
                    registry.e.remove(key);
                    LinkedHashMap parsedResults = registry.f;
                    if (parsedResults.containsKey(key)) {
                        // A pending result for the key is logged and then discarded. The same is
                        // done for the bundle below.
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                        parsedResults.remove(key);
                    }
                    Bundle pendingResults = registry.g;
                    if (pendingResults.containsKey(key)) {
                        // On API 34 and up the result is read through Y0.c_2.a. Older versions use
                        // getParcelable with a type check, leaving result null on a mismatch.
                        if (Build.VERSION.SDK_INT >= 34) {
                            result = Y0.c_2.a(key, pendingResults);
                        } else {
                            Class<e.b_2> resultClass = e.b_2.class;
                            Parcelable parcelable = pendingResults.getParcelable(key);
                            if (resultClass.isInstance(parcelable)) {
                                result = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (e.b_2) result);
                        pendingResults.remove(key);
                    }
                    // Any entry still in registry.c for the key ends in ClassCastException.
                    if (registry.c.get(key) != null) {
                        throw new ClassCastException();
                    }
                    // result becomes non-null here, so the exception below fires only when the
                    // launcher is null.
                    result = S1.p_2.a;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 4:
                // A CopyOnWriteArrayList iterates a snapshot, so callbacks may remove themselves
                // while being cancelled.
                for (b.c_2 callback : (CopyOnWriteArrayList<b.c_2>) ((c.e_2) owner).b) {
                    callback.cancel();
                }
                return;
            case 5:
                ((s0.o0) owner).a.a();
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
