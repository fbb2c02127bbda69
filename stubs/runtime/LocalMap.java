// Stand-in: Compose's PersistentCompositionLocalMap (the composition locals in force); one class for all its names.
package runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalMap implements G.m0_2, CompositionContext, LocalsMap {
    private final LocalMap parent;
    private final Map<Object, Object> values;

    public LocalMap(LocalMap parent, Map<Object, Object> values) {
        this.parent = parent;
        this.values = new LinkedHashMap<>(values);
    }

    /** The value provided for the key here or in an enclosing map, else the key's default. */
    public Object get(Object key) {
        for (LocalMap map = this; map != null; map = map.parent) {
            if (map.values.containsKey(key)) {
                return map.values.get(key);
            }
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue() : null;
    }
}
