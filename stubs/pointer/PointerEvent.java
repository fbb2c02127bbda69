// Stand-in: Compose's PointerEvent (its list of changes).
package pointer;

import java.util.List;

public class PointerEvent {
    public List changes;
}
