// Stand-in: Compose's HandlePositionProvider (a popup position provider) under a renamed name.
package selection;

import androidx.compose.foundation.text.selection.HandleReferencePoint;

public final class HandlePosition {
    public HandlePosition(HandleReferencePoint alignment, HandleState state) {
    }
}
