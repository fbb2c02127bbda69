// Stand-in: Compose's MutableState under a renamed name; the narrowest of its names: it is also a G.b0_2, a runtime.MutableValue, a runtime.SnapshotState and an androidx.compose.runtime.MutableState.
package runtime;

/**
 * Type a state held in Kotlin code with this interface (not runtime.MutableValue, the widest) so it
 * passes to a parameter of any state name; mutableStateOf, collectAsState and rememberUpdatedState
 * make androidx.compose.runtime.SnapshotMutableStateImpl, which is one.
 */
public interface MutableState extends State, G.b0_2, SnapshotState, androidx.compose.runtime.MutableState<Object> {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
