/*
 * Click handler that passes a fixed integer id to a callback, so one callback can serve many
 * items, each built with its own id.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIdAction implements Function0 {
    public final Function1 callback;
    public final int id;

    public SelectIdAction(int id, Function1 callback) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The id is boxed to an Integer because Function1 takes an Object.
        callback.invoke(id);
        return Unit.INSTANCE;
    }
}
