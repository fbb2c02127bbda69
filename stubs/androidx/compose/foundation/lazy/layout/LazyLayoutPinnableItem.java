// Stand-in: Compose's LazyLayoutPinnableItem (pinsCount = the state of its pins count, release() = unpin once).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.MutableIntState;

public class LazyLayoutPinnableItem {
    public MutableIntState pinsCount;

    /**
     * Empty here; the library's release lowers the pins count.
     */
    public void release() {
    }
}
