// Stand-in: androidx.lifecycle's ViewTreeLifecycleOwner (an AAR) under its shrunk name; no view tree here looks its owner up.
package androidx.lifecycle;

import android.view.View;

public final class N_2 {
    private N_2() {
    }

    /** Sets (or, with null, clears) the lifecycle owner of a view tree. */
    public static void d(View view, LifecycleOwner owner) {
    }
}
