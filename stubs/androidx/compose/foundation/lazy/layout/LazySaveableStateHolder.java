// Stand-in: Compose's LazySaveableStateHolder (previouslyComposedKeys = the keys of disposed items).
package androidx.compose.foundation.lazy.layout;

import java.util.Set;

public class LazySaveableStateHolder {
    public Set previouslyComposedKeys;
}
