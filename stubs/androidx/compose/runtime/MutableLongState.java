// Stand-in: Compose's MutableLongState under its real name; G.g0_2 implements it.
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
