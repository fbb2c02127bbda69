// Stand-in: androidx.lifecycle's ViewTreeLifecycleOwner (an AAR); no view tree here looks its owner up.
package androidx.lifecycle;

import android.view.View;

/**
 * Here set keeps nothing; the library tags the view with the owner.
 */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    /** Sets (or, with null, clears) the lifecycle owner of a view tree. */
    public static void set(View view, LifecycleOwner owner) {
    }
}
