// Stand-in: Compose's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder): cancels the scope when it leaves the composition.
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder implements androidx.compose.runtime.RememberObserver {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
