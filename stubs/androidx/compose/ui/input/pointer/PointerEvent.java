// Stand-in: Compose's PointerEvent (its list of changes).
package androidx.compose.ui.input.pointer;

import java.util.List;

public class PointerEvent {
    public List changes;
}
