// Stand-in: androidx.activity's ActivityResultRegistry under its shrunk name, with the fields its unregister reads (a rcToKey, b keyToRc, c keyToLifecycleContainers, d launchedKeys, e keyToCallback, f parsedPendingResults, g pendingResults).
package b;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class l_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
    public final Map<Object, Object> b = new LinkedHashMap<>();
    public final Map<Object, Object> c = new LinkedHashMap<>();
    public final List<Object> d = new ArrayList<>();
    public final Map<Object, Object> e = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();
}
