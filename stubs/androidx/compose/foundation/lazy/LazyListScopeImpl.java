// Stand-in: Compose's LazyListScopeImpl; intervals collects the intervals of items.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

public final class LazyListScopeImpl {
    /**
     * No item or items methods; the library's scope adds intervals through them.
     */
    public final MutableIntervalList intervals = new MutableIntervalList();
}
