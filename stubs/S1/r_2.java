// Stand-in: Kotlin's CollectionsKt (CollectionsJVM part) under its shrunk name; A = listOf(element).
package S1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOf(element);
    }
}
