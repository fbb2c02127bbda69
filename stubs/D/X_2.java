// Stand-in: Material 3's TextKt under its shrunk name; b(...) is Text: shows a text node.
package D;

import androidx.compose.runtime.Composer;

public final class X_2 {
    private X_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        androidx.compose.material3.TextKt.Text(text, modifier, style, composer, changed);
    }
}
