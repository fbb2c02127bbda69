// Stand-in: kotlinx.coroutines' MutableStateFlow under another renamed package; the same class chain as flow.SuspendedState.
package flows;

public class MutableStateFlow<T> extends flow.SuspendedState<T> {
    public MutableStateFlow(T value) {
        super(value);
    }
}
