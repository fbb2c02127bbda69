// Stand-in: Compose's MutableIntervalList (a lazy list's intervals); its fields are public, as the callers add intervals by hand.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Fields only; the library's addInterval keeps size and intervals in step.
 */
public final class MutableIntervalList implements IntervalList {
    public int size;
    public final MutableVector intervals = new MutableVector();
}
