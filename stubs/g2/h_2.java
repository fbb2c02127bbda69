// Stand-in: Kotlin's Intrinsics (kotlin.jvm.internal) under its shrunk name: a = areEqual, b = checkNotNull, d = checkNotNullExpressionValue, e = checkNotNullParameter, h = throwUninitializedPropertyAccessException.
package g2;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
