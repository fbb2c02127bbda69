// Stand-in: androidx.activity's ActivityResultLauncher (an AAR); launch(input) takes a String[], a String or an Intent.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    /**
     * Only launch here; the library's class also has unregister and getContract.
     */
    public abstract void launch(Object input);
}
