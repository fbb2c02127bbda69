// Stand-in: Compose's MutableIntState (an int state that can be set; Compose's IntState and MutableState<Int> sides are left out).
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
