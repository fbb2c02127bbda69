// Stand-in: Compose's Shape under a renamed name (createSpec = createOutline).
package shapes;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineShape {
    OutlineSpec createSpec(long size, LayoutDirection layoutDirection, Density density);
}
