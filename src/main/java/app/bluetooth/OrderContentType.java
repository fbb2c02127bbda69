/*
 * Passed together with OrderKey into the order list's interval in EffectSetup. invoke gives the
 * same answer for every index, including indices past the end of items.
 */
package app.bluetooth;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of one row of a lazy list over items: none (null), as every row is drawn the
 * same way. Kind 0 is the only one.
 */
public final class OrderContentType implements Function1 {
    public final int kind;
    public final List items;

    public OrderContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
