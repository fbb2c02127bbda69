// Stand-in: Kotlin's StringsKt under a renamed package; prefix = take, suffix = takeLast.
package strings;

import kotlin.text.StringsKt;

public final class Strings {
    public static String prefix(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String suffix(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
