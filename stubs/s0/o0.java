// Stand-in: Compose's DisposableSaveableStateRegistry under its shrunk name (a = its onDispose action).
package s0;

import kotlin.jvm.functions.Function0;

public class o0 {
    public Function0 a;
}
