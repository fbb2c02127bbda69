// Stand-in: Compose's MutableState under its real name (the Kotlin files type their states with it); runtime.MutableValue implements it.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
