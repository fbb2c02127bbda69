/*
 * Zero-argument action that resets a pair of Compose states, chosen by kind. Kind 0 sets both to
 * null, kind 1 flips the Boolean in state and clears error, and any other kind nulls state while
 * setting error to an empty string.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final MutableState error;
    public final MutableState state;

    public ClearStateAction(MutableState state, MutableState error, int kind) {
        this.kind = kind;
        this.state = state;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                this.error.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 needs state to already hold a Boolean; a null there fails on the cast and
                // unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                this.error.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                this.error.setValue("");
                return Unit.INSTANCE;
        }
    }
}
