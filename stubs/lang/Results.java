// Stand-in: Kotlin's ResultKt under a renamed package; failure = createFailure.
package lang;

import kotlin.ResultKt;

public final class Results {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
