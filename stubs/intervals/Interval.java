// Stand-in: Compose's IntervalList.Interval (startIndex, size, value) under a renamed name.
package intervals;

public final class Interval {
    public final int startIndex;
    public final int size;
    public final Object value;

    public Interval(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
