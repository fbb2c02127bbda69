// Stand-in: the key lambda of Compose's LazyListScope.items(list, key) under a renamed name: index -> key(list[index]).
package ui.layout;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeys implements Function1<Object, Object> {
    public final Function1<Object, Object> key;
    public final List<?> items;

    @SuppressWarnings("unchecked")
    public ItemKeys(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
