// Stand-in: Compose's LazyListScopeImpl under a renamed name; content collects the intervals of items.
package lists;

public final class ListScope {
    public final ui.layout.IntervalContent content = new ui.layout.IntervalContent();
}
