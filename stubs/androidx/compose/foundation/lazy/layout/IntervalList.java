// Stand-in: Compose's IntervalList and its Interval (startIndex, size, value).
package androidx.compose.foundation.lazy.layout;

/**
 * Only Interval here; the library's IntervalList also declares size, get and forEach.
 */
public interface IntervalList {
    final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }
}
