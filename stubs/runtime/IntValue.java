// Stand-in: Compose's snapshot MutableIntState (mutableIntStateOf): one class for all its names; a write of a different value recomposes on the main looper.
package runtime;

import androidx.compose.runtime.Recomposer;

public final class IntValue implements IntCounter, IntState, ValueHolder {
    private volatile int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    @Override
    public int get() {
        return value;
    }

    @Override
    public void set(int value) {
        int old = this.value;
        this.value = value;
        if (old != value) {
            Recomposer.stateChanged();
        }
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
