// Stand-in: Kotlin's ResultKt under its shrunk name; P = throwOnFailure.
package S1;

import kotlin.ResultKt;

public final class l_2 {
    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
