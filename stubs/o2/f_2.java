// Stand-in: Kotlin's StringsKt under its shrunk name; e0 = isBlank, j0 = take, l0 = trim.
package o2;

import kotlin.text.StringsKt;

public final class f_2 {
    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String j0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence l0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
