// Stand-in: Compose's SaveableStateRegistry.
package androidx.compose.runtime.saveable;

import java.util.Map;

/**
 * Omits Compose's canBeSaved and registerProvider.
 */
public interface SaveableStateRegistry {
    Object consumeRestored(String key);

    Map performSave();
}
