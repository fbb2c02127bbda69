// Stand-in: Compose's EffectsKt (DisposableEffect, LaunchedEffect, SideEffect, createCompositionCoroutineScope).
package androidx.compose.runtime;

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

public final class EffectsKt {
    private static final int DISPOSABLE_KEY = -1239538271;
    private static final int LAUNCHED_KEY = -1288466761;

    private EffectsKt() {
    }

    /** DisposableEffect(key) { effect }: runs effect after the pass it enters in; its result's dispose() when the key changes or it leaves. */
    public static void DisposableEffect(Object key, Function1<?, ?> effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_KEY);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new DisposableHolder(effect));
        }
        composer.endReplaceGroup();
    }

    /** LaunchedEffect(key1, key2) { block }: a coroutine on the main looper, restarted when a key changes, cancelled when it leaves. */
    public static void LaunchedEffect(Object key1, Object key2, Function2<?, ?, ?> block, Composer composer) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new LaunchedHolder(composer.recomposer, block));
        }
        composer.endReplaceGroup();
    }

    /** SideEffect { effect }: runs after every pass. */
    public static void SideEffect(Function0<?> effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** rememberCoroutineScope's scope: main looper, a child of the composition; CompositionScopedCoroutineScopeCanceller cancels it when it leaves. */
    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        // Takes no coroutine context, unlike Compose's version, so a caller's extra context and
        // Compose's check for a Job in it are absent.
        Job parent = composer.recomposer.job();
        return CoroutineScopeKt.CoroutineScope(JobKt.Job(parent).plus(Dispatchers.getMain()));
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
            if (dispose instanceof DisposableEffectResult) {
                ((DisposableEffectResult) dispose).dispose();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    static final class LaunchedHolder implements RememberObserver {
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
            // A job left from an earlier onRemembered is not cancelled first, as Compose's is.
            job = BuildersKt.launch(recomposer.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // Cancels with no cause, where Compose passes a left-composition cancellation
                // exception.
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
