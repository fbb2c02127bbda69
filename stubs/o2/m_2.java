// Stand-in: Kotlin's StringsKt (StringsJVM part) under its shrunk name; X = startsWith, W = replace(',', '.') (a decimal comma becomes a point).
package o2;

import kotlin.text.StringsKt;

public final class m_2 {
    public static String W(String text) {
        return StringsKt.replace(text, ',', '.', false);
    }

    public static boolean X(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
