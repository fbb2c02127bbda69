// Stand-in: Kotlin's CollectionsKt under a renamed package; listOf(vararg) keeps its name, lastIndex = getLastIndex.
package common;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
