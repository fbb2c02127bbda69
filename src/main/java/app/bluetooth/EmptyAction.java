package app.bluetooth;

import base.Unit;
import functions.Action;

/**
 * Does nothing and always returns Unit.
 */
public final class EmptyAction implements Action {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
