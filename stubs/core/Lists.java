// Stand-in: Kotlin's CollectionsKt under a renamed package; listOfSingle = listOf(element).
package core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }
}
