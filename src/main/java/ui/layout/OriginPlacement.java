/*
 * Placement block for a custom layout. It places the measured children in placeables at the
 * origin, one over another, in list order, so later items draw above earlier ones. The kind is
 * fixed at construction and picks the placement call; StackMeasurePolicy builds one with kind 0
 * once all its children are measured.
 */
package ui.layout;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

/**
 * The argument must be a PlacementScope, and every entry in placeables must be a Placeable.
 */
public final class OriginPlacement extends Lambda implements Function1 {
    /**
     * Fixed for the object's life; invoke switches on it to pick the placement call.
     */
    public final int kind;
    /**
     * Held by reference, not copied, so whoever passes the list in must leave it unchanged
     * afterwards.
     */
    public final ArrayList placeables;

    public OriginPlacement(int kind, ArrayList placeables) {
        // Arity 1, matching the single scope argument of Function1.
        super(1);
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object object) {
        // Every kind places each item at (0, 0), in list order. Kind 0 uses place, kinds 1 and 2
        // use placeRelative, and any other kind uses placeWithLayer.
        switch (this.kind) {
            case 0: {
                // An argument that is not a PlacementScope throws ClassCastException here, before
                // anything is placed.
                PlacementScope layoutScope = (PlacementScope) object;
                // The size is read once, so the list should not change while items are being
                // placed.
                int count = this.placeables.size();
                for (int i = 0; i < count; i++) {
                    PlacementScope.place(layoutScope, (Placeable) this.placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlacementScope layoutScope = (PlacementScope) object;
                int count = this.placeables.size();
                for (int i = 0; i < count; i++) {
                    // In a right-to-left layout placeRelative mirrors x: an item 20 wide in a
                    // parent 40 wide lands at x 20, not 0.
                    PlacementScope.placeRelative(layoutScope, (Placeable) this.placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PlacementScope scope = (PlacementScope) object;
                // The index >= 0 check skips the loop when lastIndex is negative. Otherwise the
                // loop visits 0 through lastIndex inclusive, the same items as case 1.
                int index = CollectionsKt.getLastIndex(this.placeables);
                if (index >= 0) {
                    int i = 0;
                    while (true) {
                        PlacementScope.placeRelative(scope, (Placeable) this.placeables.get(i), 0, 0);
                        if (i != index) {
                            i++;
                        } else {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PlacementScope layoutScope = (PlacementScope) object;
                int size = this.placeables.size();
                for (int i = 0; i < size; i++) {
                    // Like place, this does not mirror x for right-to-left layouts, and it draws
                    // each item in its own graphics layer.
                    PlacementScope.placeWithLayer(layoutScope, (Placeable) this.placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
