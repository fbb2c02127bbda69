// Stand-in: Compose's MutableVector.
package androidx.compose.runtime.collection;

import java.util.ArrayList;
import java.util.List;

public final class MutableVector {
    public final List<Object> items = new ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }
}
