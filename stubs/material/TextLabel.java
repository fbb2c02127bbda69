// Stand-in: Material 3's Text under a renamed name: shows a text node.
package material;

import androidx.compose.runtime.Composer;

public final class TextLabel {
    private TextLabel() {
    }

    public static void show(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        androidx.compose.material3.TextKt.Text(text, modifier, style, composer, changed);
    }
}
