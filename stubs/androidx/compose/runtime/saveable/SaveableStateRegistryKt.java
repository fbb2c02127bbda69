// Stand-in: Compose's SaveableStateRegistryKt: LocalSaveableStateRegistry; nothing is provided, so it reads null and nothing is restored.
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class SaveableStateRegistryKt {
    private static final ProvidableCompositionLocal LocalSaveableStateRegistry = new ProvidableCompositionLocal(null, "LocalSaveableStateRegistry");

    private SaveableStateRegistryKt() {
    }

    public static ProvidableCompositionLocal getLocalSaveableStateRegistry() {
        return LocalSaveableStateRegistry;
    }
}
