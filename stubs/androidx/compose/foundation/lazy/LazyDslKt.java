// Stand-in: Compose's LazyDslKt (LazyColumn, and the key lambda of items(list, key)): every item is composed (no virtualisation), each in a group keyed by its item key.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import java.util.AbstractMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    private static final int ITEM_KEY = -1617346744;

    private LazyDslKt() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @SuppressWarnings("unchecked")
    public static void LazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1<?, ?> content,
            Composer composer, int changed) {
        LayoutNode node = LayoutNode.start(composer, LayoutNode.LIST);
        node.modifier = modifier;
        LazyListScopeImpl scope = new LazyListScopeImpl();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(scope);
        // Composes every item at once, in order, where the library's LazyColumn composes only
        // those in view; each interval's value is read as an EncodeResult holding key and item
        // lambdas.
        for (Object each : scope.intervals.intervals.items) {
            IntervalList.Interval interval = (IntervalList.Interval) each;
            app.levels.EncodeResult item = (app.levels.EncodeResult) interval.value;
            for (int index = 0; index < interval.size; index++) {
                Object key = item.key != null ? ((kotlin.jvm.functions.Function1<Object, Object>) item.key).invoke(index) : null;
                // Items without a key get an ("index", position) pair; the library uses its own
                // default key for the index.
                composer.startMovableGroup(ITEM_KEY, key != null ? key : new AbstractMap.SimpleImmutableEntry<>("index", interval.startIndex + index));
                ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) item.item).invoke(LazyItemScopeImpl.INSTANCE, index, composer, 0);
                composer.endMovableGroup();
            }
        }
        LayoutNode.end(composer);
    }

    /** The key lambda of items(list, key): index -> key(list[index]). */
    public static final class ItemKey implements Function1<Object, Object> {
        public final Function1<Object, Object> key;
        public final List<?> items;

        @SuppressWarnings("unchecked")
        public ItemKey(Function1 key, int kind, List items) {
            this.key = key;
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            return key.invoke(items.get(((Number) index).intValue()));
        }
    }
}
