// Stand-in: Compose's FontListFontFamily (a family from a list of fonts; nothing is rendered here).
package androidx.compose.ui.text.font;

import java.util.List;

public final class FontListFontFamily extends FontFamily {
    /**
     * The list is neither kept nor checked here, while Compose's constructor keeps it and rejects
     * an empty list.
     */
    public FontListFontFamily(List fonts) {
    }
}
