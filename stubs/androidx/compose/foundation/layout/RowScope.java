// Stand-in: Compose's RowScope (the receiver of row content); RowScopeInstance.INSTANCE is the one instance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface RowScope {
    /**
     * Only weight here; the library's RowScope also declares align and alignBy.
     */
    Modifier weight(Modifier modifier, float weight, boolean fill);
}
