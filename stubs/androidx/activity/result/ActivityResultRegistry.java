// Stand-in: androidx.activity's ActivityResultRegistry (an AAR), only the fields its unregister reads (private there), and the launcher its register returns (an anonymous class there).
package androidx.activity.result;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields only and final, where the library's class is abstract with register, dispatchResult and
 * onLaunch.
 */
public final class ActivityResultRegistry {
    public final Map<Integer, String> rcToKey = new LinkedHashMap<>();
    public final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    public final Map<String, Object> keyToLifecycleContainers = new LinkedHashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** The launcher register(key, …) returns: its registry and key. */
    public static final class RegisteredLauncher {
        public ActivityResultRegistry registry;
        public String key;
    }
}
