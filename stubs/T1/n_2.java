// Stand-in: Kotlin's CollectionsKt under its shrunk name; V = listOf(vararg).
package T1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    @SafeVarargs
    public static <T> List<T> V(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
