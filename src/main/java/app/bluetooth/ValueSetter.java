package app.bluetooth;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the stage to the captured value. Both variants do the same, so the variant has no effect.
 */
public final class ValueSetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final String $value;
    public final MutableState $stage$delegate;

    public ValueSetter(String str, MutableState stage, int i) {
        this.variant = i;
        this.$value = str;
        this.$stage$delegate = stage;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$stage$delegate.setValue(this.$value);
                return Unit.INSTANCE;
            default:
                this.$stage$delegate.setValue(this.$value);
                return Unit.INSTANCE;
        }
    }
}
