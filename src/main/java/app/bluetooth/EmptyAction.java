package app.bluetooth;

import functions.Action;
import kotlin.Unit;

/**
 * Does nothing and always returns Unit.
 */
public final class EmptyAction implements Action {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
