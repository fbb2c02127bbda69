// Stand-in: Compose's MutableIntervalList (a lazy list's intervals) under a renamed name.
package ui.layout;

public final class IntervalContent {
    public int size;
    public final vectors.ItemVector intervals = new vectors.ItemVector();
}
