// Stand-in: androidx.core's BundleCompat (an AAR), its getParcelable for API 33 and up.
package androidx.core.os;

import android.os.Bundle;

public final class BundleCompat {
    private BundleCompat() {
    }

    public static <T> T getParcelable(Bundle in, String key, Class<T> clazz) {
        return in.getParcelable(key, clazz);
    }
}
