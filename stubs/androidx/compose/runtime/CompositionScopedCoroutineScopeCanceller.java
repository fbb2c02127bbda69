// Stand-in: Compose's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope remembers): cancels the scope when it leaves the composition.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CompositionScopedCoroutineScopeCanceller implements RememberObserver {
    public final CoroutineScope coroutineScope;

    public CompositionScopedCoroutineScopeCanceller(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // Cancels with no cause, where Compose passes a left-composition cancellation exception.
        CoroutineScopeKt.cancel(coroutineScope, (java.util.concurrent.CancellationException) null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
