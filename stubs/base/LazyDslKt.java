// Stand-in: Compose's LazyDslKt (LazyColumn) under a renamed name, with the padding and weight helpers its caller uses: every item is composed (no virtualisation), each in a group keyed by its item key.
package base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;
import java.util.AbstractMap;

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
        lists.ListScope scope = new lists.ListScope();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(scope);
        for (Object each : scope.content.intervals.items) {
            intervals.Interval interval = (intervals.Interval) each;
            app.levels.EncodeResult item = (app.levels.EncodeResult) interval.value;
            for (int index = 0; index < interval.size; index++) {
                Object key = item.key != null ? ((kotlin.jvm.functions.Function1<Object, Object>) item.key).invoke(index) : null;
                composer.startMovableGroup(ITEM_KEY, key != null ? key : new AbstractMap.SimpleImmutableEntry<>("index", interval.startIndex + index));
                ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) item.item).invoke(lazy.Item.INSTANCE, index, composer, 0);
                composer.endMovableGroup();
            }
        }
        LayoutNode.end(composer);
    }

    /** rememberScrollState (no scrolling here). */
    public static androidx.compose.foundation.ScrollState currentPadding(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state). */
    public static ModifierNodeElement fillWithPadding(Object modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state);
    }

    /** weight.coerceAtMost(max). */
    public static float weightRange(float weight, float max) {
        return Math.min(weight, max);
    }
}
