// Stand-in: Compose's snapshot MutableLongState (mutableLongStateOf) under its shrunk name; e is its record, whose c holds the value.
package G;

import androidx.compose.runtime.Recomposer;

public final class g0_2 implements androidx.compose.runtime.MutableLongState {
    public final K0_2 e;

    public g0_2(long value) {
        this.e = new K0_2(value);
    }

    @Override
    public long getLongValue() {
        return e.c;
    }

    @Override
    public void setLongValue(long value) {
        long old = e.c;
        e.c = value;
        if (old != value) {
            Recomposer.stateChanged();
        }
    }
}
