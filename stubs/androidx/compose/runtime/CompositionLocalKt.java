// Stand-in: Compose's CompositionLocalKt (compositionLocalOf).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static ProvidableCompositionLocal compositionLocalOf(SnapshotMutationPolicy<?> policy, Function0<?> defaultFactory) {
        // The policy is ignored here, unlike Compose.
        return new ProvidableCompositionLocal(defaultFactory, null);
    }
}
