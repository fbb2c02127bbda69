// Stand-in: Compose's SaveableStateHolderImpl.RegistryHolder under its shrunk name (a = key, b = shouldSave, c = registry).
package P;

import java.util.Map;

public class f_2 {
    public Object a;
    public boolean b;
    public Registry c;

    /** The registry's performSave(). */
    public interface Registry {
        Map a();
    }
}
