package app.bluetooth;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the amount to the captured preset. Both variants do the same, so the variant has no effect.
 */
public final class ValueSetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final String preset;
    public final MutableState amountState;

    public ValueSetter(String preset, MutableState amountState, int variant) {
        this.variant = variant;
        this.preset = preset;
        this.amountState = amountState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.amountState.setValue(this.preset);
                return Unit.INSTANCE;
            default:
                this.amountState.setValue(this.preset);
                return Unit.INSTANCE;
        }
    }
}
