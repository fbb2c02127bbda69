package app.bluetooth;

import androidx.activity.result.ActivityResult;

import base.Unit;
import checks.Checks;
import functions.Block1;
import java.util.Map;
import runtime.IntCounter;

/**
 * Kinds 0 and 1 ignore the argument beyond its null check and add one to the counter. Any other
 * kind stores the argument.
 */
public final class CounterCallback implements Block1 {
    public final IntCounter counter;
    public final int kind;

    public CounterCallback(IntCounter intCounter, int i) {
        this.kind = i;
        this.counter = intCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Checks.checkParam((Map) obj, "it");
                this.counter.set(this.counter.get() + 1);
                return Unit.INSTANCE;
            case 1:
                Checks.checkParam((ActivityResult) obj, "it");
                this.counter.set(this.counter.get() + 1);
                return Unit.INSTANCE;
            default:
                // A null or non-Integer argument throws here.
                int value = (Integer) obj;
                this.counter.set(value);
                return Unit.INSTANCE;
        }
    }
}
