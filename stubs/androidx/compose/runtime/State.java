// Stand-in: Compose's State (a readable state value).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
