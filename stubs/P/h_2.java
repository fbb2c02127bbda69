// Stand-in: Compose's SaveableStateHolderImpl under its shrunk name (a = saved states, b = registries by key).
package P;

import java.util.Map;

public class h_2 {
    public Map a;
    public Map b;
}
