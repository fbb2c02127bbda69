/*
 * Gives each navigation button its own no-argument handler over a shared Navigator, with variant
 * fixed at construction so one instance always makes the same move. Pushes go straight to
 * navigator.screens, while pops and replacements go through the Navigator's back and replaceWith
 * methods.
 */
package app.bluetooth;

import app.offline.Activity;
import app.offline.Navigator;
import app.offline.Pay;
import app.offline.Receive;
import app.offline.Reserve;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each variant makes one change to the navigation stack. Variants 0, 1, 7 and any other value go
 * back; 2 and 5 call replaceWith with Reserve; 6 calls it with Activity. Variants 3 and 4 append pay
 * or receive, so earlier entries stay on the stack.
 */
public final class NavigationStep implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Navigator navigator;

    public NavigationStep(Navigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.back();
                return Unit.INSTANCE;
            case 1:
                this.navigator.back();
                return Unit.INSTANCE;
            case 2:
                this.navigator.replaceWith(Reserve.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Nothing here checks for an existing Pay entry, so two calls leave two Pay
                // entries on the stack.
                this.navigator.screens.add(Pay.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // As with Pay, nothing prevents a duplicate Receive entry.
                this.navigator.screens.add(Receive.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.navigator.replaceWith(Reserve.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.navigator.replaceWith(Activity.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.navigator.back();
                return Unit.INSTANCE;
            default:
                // Values above 7 land here and behave like 0, 1 and 7.
                this.navigator.back();
                return Unit.INSTANCE;
        }
    }
}
