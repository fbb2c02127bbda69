// Stand-in: Compose's MutableVector under a renamed name.
package vectors;

import java.util.ArrayList;
import java.util.List;

public final class ItemVector {
    public final List<Object> items = new ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }
}
