package app.bluetooth;

import androidx.activity.result.ActivityResult;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.IntCounter;

/**
 * Kinds 0 and 1 ignore the argument beyond its null check and add one to the counter. Any other
 * kind stores the argument.
 */
public final class CounterCallback implements Function1 {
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
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                this.counter.set(this.counter.get() + 1);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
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
