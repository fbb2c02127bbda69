// Stand-in: Compose's LazySaveableStateHolder under its shrunk name (c = the keys of disposed items).
package t;

import java.util.Set;

public class I_2 {
    public Set c;
}
