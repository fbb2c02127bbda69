// Stand-in: Compose's SnapshotStateKt (mutableStateOf, structuralEqualityPolicy, collectAsState, rememberUpdatedState).
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private static final int COLLECT_KEY = -1439883919;
    private static final int UPDATED_KEY = -1058319986;

    private SnapshotStateKt() {
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        // The policy is dropped, so changes are always judged by equals.
        return new SnapshotMutableStateImpl(value);
    }

    public static SnapshotMutationPolicy<Object> structuralEqualityPolicy() {
        return StructuralEqualityPolicy.INSTANCE;
    }

    /** StateFlow.collectAsState(): a remembered state that starts at the flow's value and follows it on the main looper. */
    public static SnapshotMutableStateImpl collectAsState(StateFlow<?> flow, Composer composer) {
        composer.startReplaceGroup(COLLECT_KEY);
        Object remembered = composer.rememberedValue();
        SnapshotMutableStateImpl state;
        if (remembered == Composer.Companion.getEmpty()) {
            state = new SnapshotMutableStateImpl(flow.getValue());
            composer.updateRememberedValue(state);
        } else {
            state = (SnapshotMutableStateImpl) remembered;
        }
        boolean flowChanged = composer.changedInstance(flow);
        Object collector = composer.rememberedValue();
        if (flowChanged || collector == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new EffectsKt.LaunchedHolder(composer.recomposer, new Collect(flow, state)));
        }
        composer.endReplaceGroup();
        return state;
    }

    /** rememberUpdatedState(value): one remembered state per call site, set to value on every pass. */
    public static SnapshotMutableStateImpl rememberUpdatedState(Object value, Composer composer) {
        composer.startReplaceGroup(UPDATED_KEY);
        Object remembered = composer.rememberedValue();
        SnapshotMutableStateImpl state;
        if (remembered == Composer.Companion.getEmpty()) {
            state = new SnapshotMutableStateImpl(value);
            composer.updateRememberedValue(state);
        } else {
            state = (SnapshotMutableStateImpl) remembered;
            // Sets quietly, where Compose's plain set would invalidate readers when the value
            // changed.
            state.setValueQuietly(value);
        }
        composer.endReplaceGroup();
        return state;
    }

    /** The body of collectAsState's effect: flow.collect { state.value = it }. */
    private static final class Collect implements Function2<Object, Object, Object> {
        private final StateFlow<?> flow;
        private final SnapshotMutableStateImpl state;

        Collect(StateFlow<?> flow, SnapshotMutableStateImpl state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object continuation) {
            FlowCollector<Object> collector = new FlowCollector<Object>() {
                @Override
                public Object emit(Object value, Continuation<? super Unit> c) {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            };
            return ((StateFlow<Object>) flow).collect(collector, (Continuation<?>) continuation);
        }
    }
}
