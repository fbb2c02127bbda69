// Stand-in: Compose's SaveableStateHolderImpl (savedStates = saved states, registryHolders = registries by key) with its RegistryHolder.
package androidx.compose.runtime.saveable;

import java.util.Map;

public class SaveableStateHolderImpl {
    public Map savedStates;
    public Map registryHolders;

    public static class RegistryHolder {
        public Object key;
        public boolean shouldSave;
        public SaveableStateRegistry registry;
    }
}
