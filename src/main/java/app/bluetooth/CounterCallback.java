/*
 * Callback that writes to one shared MutableIntState: kinds 0 and 1 add one per call, for a Map or
 * an ActivityResult, and any other kind stores the Integer it is given.
 */
package app.bluetooth;

import androidx.activity.result.ActivityResult;

import androidx.compose.runtime.MutableIntState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CounterCallback implements Function1 {
    public final MutableIntState counter;
    public final int kind;

    public CounterCallback(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The map's contents are ignored; only its arrival counts.
                Intrinsics.checkNotNullParameter((Map) value, "it");
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) value, "it");
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                // Overwrites the count rather than adding, so this kind resets it.
                int index = (Integer) value;
                this.counter.setIntValue(index);
                return Unit.INSTANCE;
        }
    }
}
