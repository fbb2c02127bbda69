// Stand-in: Compose's CompositionLocalMap (the composition locals in force; an interface in Compose, one class here).
package androidx.compose.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CompositionLocalMap {
    private final CompositionLocalMap parent;
    private final Map<Object, Object> values;

    CompositionLocalMap(CompositionLocalMap parent, Map<Object, Object> values) {
        this.parent = parent;
        this.values = new LinkedHashMap<>(values);
    }

    /** The value provided for the key here or in an enclosing map, else the key's default. */
    public Object get(Object key) {
        for (CompositionLocalMap map = this; map != null; map = map.parent) {
            if (map.values.containsKey(key)) {
                return map.values.get(key);
            }
        }
        return key instanceof CompositionLocal ? ((CompositionLocal) key).defaultValue() : null;
    }
}
