// Stand-in: Compose's EffectsKt (DisposableEffect, LaunchedEffect, SideEffect, rememberCoroutineScope's scope), and for now the state functions (mutableStateOf, collectAsState, rememberUpdatedState) and Updater.set, under made-up member names.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class EffectsKt {
    private static final int COLLECT_KEY = -1439883919;
    private static final int UPDATED_KEY = -1058319986;
    private static final int DISPOSABLE_KEY = -1239538271;
    private static final int LAUNCHED_KEY = -1288466761;

    private EffectsKt() {
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableStateImpl(value);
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
            composer.updateRememberedValue(new LaunchedHolder(composer.recomposer, new Collect(flow, state)));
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
            state.setValueQuietly(value);
        }
        composer.endReplaceGroup();
        return state;
    }

    /** DisposableEffect(key) { effect }: runs effect after the pass it enters in; its result's a() when the key changes or it leaves. */
    public static void disposableEffect(Object key, Function1<?, ?> effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_KEY);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new DisposableHolder(effect));
        }
        composer.endReplaceGroup();
    }

    /** LaunchedEffect(key1, key2) { block }: a coroutine on the main looper, restarted when a key changes, cancelled when it leaves. */
    public static void launchedEffect(Object key1, Object key2, Function2<?, ?, ?> block, Composer composer) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new LaunchedHolder(composer.recomposer, block));
        }
        composer.endReplaceGroup();
    }

    /** SideEffect { effect }: runs after every pass. */
    public static void sideEffect(Function0<?> effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** rememberCoroutineScope's scope: main looper, a child of the composition; runtime.ScopeHolder cancels it when it leaves. */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        Job parent = composer.recomposer.job();
        return CoroutineScopeKt.CoroutineScope(JobKt.Job(parent).plus(Dispatchers.getMain()));
    }

    /** Updater.set(composer, value, setter). */
    public static void setNode(Composer composer, Object setter, Object value) {
        composer.setNodeValue(setter, value);
    }

    private static final class DisposableHolder implements RememberObserver {
        private final Function1<Object, Object> effect;
        private Object result;

        @SuppressWarnings("unchecked")
        DisposableHolder(Function1<?, ?> effect) {
            this.effect = (Function1<Object, Object>) effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object dispose = result;
            result = null;
            if (dispose instanceof G.H_2) {
                ((G.H_2) dispose).a();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    private static final class LaunchedHolder implements RememberObserver {
        private final Recomposer recomposer;
        private final Function2<Object, Object, Object> block;
        private Job job;

        @SuppressWarnings("unchecked")
        LaunchedHolder(Recomposer recomposer, Function2<?, ?, ?> block) {
            this.recomposer = recomposer;
            this.block = (Function2<Object, Object, Object>) block;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onRemembered() {
            job = BuildersKt.launch(recomposer.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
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
