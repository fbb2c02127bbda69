package app.bluetooth;

import kotlin.Unit;

/**
 * Passes the fixed id, boxed, to the callback every time it runs.
 */
public final class SelectIdAction implements f2.a_2 {
    public final f2.c_2 callback;
    public final int id;

    public SelectIdAction(int id, f2.c_2 callback) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object a() {
        Integer integer = id;
        callback.g(integer);
        return Unit.INSTANCE;
    }
}
