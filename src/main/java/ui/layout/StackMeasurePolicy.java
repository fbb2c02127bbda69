/*
 * Stacks children on top of one another. measure hands each child the parent's constraints, sizes
 * the layout to the biggest child on each axis, and returns an OriginPlacement that puts them all
 * at (0, 0). No state is kept between calls, so one shared instance serves every layout.
 */
package ui.layout;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

/** Measure policy that takes the largest child width and height and places every child at the origin. */
public final class StackMeasurePolicy implements MeasurePolicy {
    /**
     * Stateless, so this single instance can be handed to any number of layouts.
     */
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List children, long constraints) {
        // Every child is measured once, with the same constraints, before any size is taken.
        ArrayList placeables = new ArrayList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            // Each child may be measured only once per measure pass, so its Placeable is kept in
            // placeables for both sizing and placement.
            placeables.add(((Measurable) children.get(i)).measure(constraints));
        }
        // The width is the widest child and the height the tallest one, taken separately. For
        // example, children of 40x10 and 20x30 give 40x30, and no children give 0x0.
        Integer layoutWidth = Integer.valueOf(0);
        int size1 = placeables.size();
        for (int i = 0; i < size1; i++) {
            Placeable child = (Placeable) placeables.get(i);
            layoutWidth = Integer.valueOf(Math.max(layoutWidth.intValue(), child.width));
        }
        Integer layoutHeight = Integer.valueOf(0);
        int size2 = placeables.size();
        for (int i = 0; i < size2; i++) {
            Placeable child = (Placeable) placeables.get(i);
            layoutHeight = Integer.valueOf(Math.max(layoutHeight.intValue(), child.height));
        }
        // Kind 0 places every child at the origin with place.
        OriginPlacement placement = new OriginPlacement(0, placeables);
        // The empty map means the layout reports no alignment lines to its parent.
        return scope.layout(layoutWidth.intValue(), layoutHeight.intValue(), MapsKt.emptyMap(), placement);
    }
}
