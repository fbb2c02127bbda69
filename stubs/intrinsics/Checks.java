// Stand-in: Kotlin's Intrinsics under a renamed package; checkParam = checkNotNullParameter, checkReturned = checkNotNullExpressionValue, same = areEqual.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkReturned(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
