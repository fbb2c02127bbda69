package app.bluetooth;

import G.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the stage to the captured value. Both variants do the same, so the variant has no effect.
 */
public final class ValueSetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final String $value;
    public final b0_2 $stage$delegate;

    public ValueSetter(String str, b0_2 stage, int i) {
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
