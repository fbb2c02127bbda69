// Stand-in: Kotlin's StringsKt under a renamed package; head = take, tail = takeLast.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static String head(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String tail(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
