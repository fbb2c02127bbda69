// Stand-in: Kotlin's CollectionsKt under a renamed package; of = listOf(element).
package lang;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
