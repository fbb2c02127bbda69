// Stand-in: androidx.core's BundleCompat (API 33+ getParcelable) under a shrunk name.
package Y0;

import android.os.Bundle;

public final class c_2 {
    private c_2() {
    }

    public static Object a(String key, Bundle bundle) {
        return bundle.getParcelable(key, e.b_2.class);
    }
}
