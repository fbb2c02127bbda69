// Stand-in: Kotlin's EmptyMap (package-private in the stdlib jar); INSTANCE is the stdlib's own empty map.
package common;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();
}
